package com.ralmetra.android.ui.transfer;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * Shared state of the card-to-card screens: the recipient and the amount, kept across the amount
 * form and the confirmation. Subclasses decide what picking the destination does.
 */
public abstract class TransferListViewModel extends LegacyBaseViewModel {
    protected final SessionManager sessionManager;
    protected Recipient recipient;
    protected double amount;
    protected boolean editing;

    public TransferListViewModel(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public abstract void enterDestinationClicked(View v);

    @Bindable
    public Recipient getRecipient() {
        return recipient;
    }

    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
        refresh();
    }

    /**
     * A recipient deleted in the destination picker is dropped if it is the one chosen here.
     */
    public void deleteRecipient(Recipient deleted) {
        if (recipient != null && deleted != null && recipient.getId().equals(deleted.getId())) {
            setRecipient(null);
        }
    }

    public double getAmountDouble() {
        return amount;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        refresh();
    }

    /**
     * Tells the bound views that the recipient, the amount and whatever depends on them changed.
     */
    public void refresh() {
        notifyChange();
    }
}
