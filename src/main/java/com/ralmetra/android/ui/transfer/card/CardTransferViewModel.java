/*
 * Holds the card transfer screen's actions and enabled state on top of TransferListViewModel,
 * which supplies recipient, amount and sessionManager. Picking a destination starts the picker for
 * a result, and transfer hands recipient and amount to the confirmation screen. The transfer
 * button is enabled only when a recipient is set and the amount is positive and covered by the
 * stored card's balance.
 */
package com.ralmetra.android.ui.transfer.card;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.TransferListViewModel;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity;
import com.ralmetra.android.utilities.CardUtils;

public class CardTransferViewModel extends TransferListViewModel {
    private CardTransferFragment fragment;
    private static final String TAG = "CardTransferViewModel";

    public CardTransferViewModel(SessionManager sessionManager) {
        super(sessionManager);
    }

    @Override
    public void enterDestinationClicked(View v) {
        // Uses REQUEST_RECIPIENT, the same code CardTransferFragment.onActivityResult checks to
        // take the picked recipient.
        getViewModeled().goToActivityForResult(DestinationPickerActivity.class,
                DestinationPickerActivity.REQUEST_RECIPIENT, null);
    }

    /**
     * Passes the current recipient and amount under "extra_recipient" and "extra_amount"; the
     * confirmation screen must read these same keys.
     */
    public void transferClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_recipient", this.recipient);
        bundle.putDouble("extra_amount", this.amount);
        getViewModeled().goToActivity(ConfirmationActivity.class, bundle);
    }

    @Bindable
    public boolean getTransferEnabled() {
        // With a balance of 100, an amount of 100 enables transfer and 100.01 does not; a zero
        // amount or no recipient always disables it.
        double currentBalance = CardUtils.safeCurrentBalanceFor(sessionManager.getStoredCard());
        return recipient != null && amount > 0 && amount <= currentBalance;
    }

    public void setFragment(CardTransferFragment fragment) {
        this.fragment = fragment;
    }
}
