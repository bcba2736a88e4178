/*
 * Holds the recipient and the amount for the card-to-card screens as data-binding state. The
 * setters store a value and call refresh, which notifies every bound property at once. The getters
 * derive display strings and visibilities from that state, and the amount is formatted with the
 * currency of the card read from SessionManager at call time.
 */
package com.ralmetra.android.ui.transfer;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.Formatters;

/**
 * Shared state of the card-to-card screens: the recipient and the amount, kept across the amount
 * form and the confirmation. Subclasses decide what picking the destination does.
 */
public abstract class TransferListViewModel extends LegacyBaseViewModel {
    protected final SessionManager sessionManager;
    protected Recipient recipient;
    protected double amount;
    /**
     * A plain flag: setEditing does not call refresh, so bound views see a change only at the next
     * notification.
     */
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
        // Recipients are matched by id rather than by reference, so a deleted copy still clears
        // the chosen one. A null on either side keeps the current recipient.
        if (recipient != null && deleted != null && recipient.getId().equals(deleted.getId())) {
            setRecipient(null);
        }
    }

    @Bindable
    public String getDestinationName() {
        return recipient == null ? "" : recipient.getName();
    }

    /**
     * The chosen card as the saved recipients list shows it, e.g. "Card #655556".
     */
    @Bindable
    public String getDestinationCardEnding() {
        return recipient == null ? "" : "Card #" + recipient.getLastSix();
    }

    /**
     * This visibility and the one below are always opposite, so exactly one of the with-recipient
     * and without-recipient layouts shows.
     */
    @Bindable
    public int getDestinationWithRecipientVisibility() {
        return recipient != null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getDestinationWithoutRecipientVisibility() {
        return recipient == null ? View.VISIBLE : View.GONE;
    }

    /**
     * The amount in the card's currency, as the confirmation shows it; the form's field keeps what
     * the user types.
     */
    @Bindable
    public String getAmount() {
        Card card = sessionManager.getStoredCard();
        // A zero or negative amount, or no stored card, gives an empty string rather than a
        // formatted zero. Otherwise the currency is taken from the card at each call, not from the
        // moment the amount was set.
        if (amount <= 0 || card == null) {
            return "";
        }
        return Formatters.getCurrencyInstance(card.getCurrencyCode()).format(amount);
    }

    @Bindable
    public boolean getEditing() {
        return editing;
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
        // notifyChange invalidates every bindable property, so derived values such as
        // getDestinationName and getAmount refresh without needing field ids of their own.
        notifyChange();
    }
}
