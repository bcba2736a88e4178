/*
 * Backs the destination picker. It loads saved recipients into the list adapter, deletes one on
 * request, and validates a new-card form. Every change that can affect the add button notifies
 * BR.addAccountEnabled, whose getter combines the name, card number and expiry checks with the
 * loading flag. A successful add or delete ends in fetchRecipients, so the loading flag clears
 * only when the refreshed list arrives. reset clears form contents that were kept across a pause
 * for more than two minutes.
 */
package com.ralmetra.android.ui.transfer.destination;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.Recipient;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * Property change notifications use the generated data-binding field ids.
 */
public class DestinationPickerViewModel extends LegacyBaseViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "DestinationPickerVM";

    private final ApiManager apiManager;
    private DestinationPickerActivity activity;

    /**
     * Starts empty rather than null, so getSavedAccountsVisibility can call size() before the
     * first fetch; each successful fetch replaces the whole list.
     */
    private List<Recipient> recipients = new ArrayList<>();
    private SavedAccountsListViewAdapter listViewAdapter;
    @Bindable
    private String name;
    @Bindable
    private String cardNumber;
    @Bindable
    private String expirationMonth;
    @Bindable
    private String expirationYear;
    /**
     * While true, the add button stays off, so a second request cannot be started from it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @Bindable
    private boolean isLoadingData = false;

    /**
     * Set only by a failed creation and exposed to the layout through getCardNumberErrorText.
     */
    private String cardNumberErrorText;

    private Recipient recipient;
    /**
     * Epoch milliseconds of the last save; it stays 0 until setMinimizedAt or reset assigns it.
     */
    private long minimizedAt;

    public DestinationPickerViewModel(ApiManager apiManager, SavedAccountsListViewAdapter listViewAdapter) {
        this.apiManager = apiManager;
        this.listViewAdapter = listViewAdapter;
    }

    public void fetchRecipients() {
        setIsLoadingData(true);
        // Server-side failures arrive inside the Result, while stream errors are wrapped in
        // Failure.Fatal, so both reach onFetchRecipientsFailed. The Kotlin callbacks must return
        // Unit.INSTANCE.
        getDisposables().add(apiManager.fetchRecipients()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> result
                                .doOnSuccess(recipients -> {
                                    onFetchRecipientsSucceeded(recipients);
                                    return Unit.INSTANCE;
                                })
                                .doOnFailure(error -> {
                                    onFetchRecipientsFailed(error);
                                    return Unit.INSTANCE;
                                }),
                        error -> {
                            onFetchRecipientsFailed(new Result.Failure.Fatal<>(error));
                        }));
    }

    private void onFetchRecipientsFailed(Result.Failure<?> failure) {
        setIsLoadingData(false);
        // Clearing the loading flag can turn the add button back on, and setIsLoadingData alone
        // does not announce that change.
        notifyPropertyChanged(BR.addAccountEnabled);
        displayErrorMessageFor(failure);
    }

    private void onFetchRecipientsSucceeded(List<Recipient> loadedRecipients) {
        setIsLoadingData(false);
        recipients = loadedRecipients;
        // The adapter receives the same list instance this class holds.
        listViewAdapter.setRecipients(recipients);
        notifyPropertyChanged(BR.savedAccountsVisibility);
        // the add button waits for the list (getAddAccountEnabled); a form filled meanwhile enables it now
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    @Bindable
    public boolean getAddAccountEnabled() {
        // For example, name "A", card "4111 1111 1111 1111" and an unexpired month and year give
        // true, but only while no request is loading.
        return (isNameValid() && isCardNumberValid() && isExpirationValid() && !isLoadingData);
    }

    @Bindable
    public int getSavedAccountsVisibility() {
        // An empty list hides the saved-accounts section.
        if (recipients.size() > 0) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public SavedAccountsListViewAdapter getRecyclerViewAdapter() {
        return listViewAdapter;
    }

    public String getName() {
        return name;
    }

    /**
     * Each setter announces only addAccountEnabled, so the button follows every edit; the field
     * itself is not re-announced.
     */
    public void setName(String newName) {
        name = newName;
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String newCardNumber) {
        cardNumber = newCardNumber;
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String newExpMonth) {
        expirationMonth = newExpMonth;
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String newExpYear) {
        expirationYear = newExpYear;
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    @Bindable
    public String getCardNumberErrorText() {
        return cardNumberErrorText;
    }

    public void onAddPressed(final View view) {
        // Parsing relies on the button having been enabled, which means the month and year already
        // passed isExpirationValid.
        setIsLoadingData(true);
        Recipient.CreationBody creationBody = new Recipient.CreationBody(name,
                cardNumber, Integer.parseInt(expirationMonth), Integer.parseInt(expirationYear));
        getDisposables().add(apiManager.createRecipient(creationBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> result
                                .doOnSuccess(id -> {
                                    onCreateRecipientSuccess(id);
                                    return Unit.INSTANCE;
                                })
                                .doOnFailure(error -> {
                                    onCreateRecipientFailure(error);
                                    return Unit.INSTANCE;
                                }),
                        error -> {
                            onCreateRecipientFailure(new Result.Failure.Fatal<>(error));
                        }));

        // Announced after the request starts, so the button turns off for the loading flag set
        // above.
        notifyPropertyChanged(BR.addAccountEnabled);
    }

    private void onCreateRecipientSuccess(String newRecipientId) {
        // Refetching brings the created recipient into the list and clears the loading flag when
        // that list arrives.
        fetchRecipients();
    }

    private void onCreateRecipientFailure(Result.Failure failure) {
        setIsLoadingData(false);
        // The card number is emptied and BR.cardNumber announced so the bound field clears; this
        // also keeps the add button off until a new number is entered.
        cardNumber = "";
        cardNumberErrorText = getMessageForUser(failure);
        notifyPropertyChanged(BR.addAccountEnabled);
        notifyPropertyChanged(BR.cardNumber);
        notifyPropertyChanged(BR.cardNumberErrorText);
        displayErrorMessageFor(failure);
    }

    private String getMessageForUser(Result.Failure<?> failure) {
        com.ralmetra.android.core.Error error;
        // Fallback text, replaced only when the failure is an Errors list in which
        // firstErrorOrNull finds an error for the "C2CCompanionOnly" key.
        String message = "Something went wrong";
        if (failure instanceof Result.Failure.Errors) {
            error = ((Result.Failure.Errors) failure).firstErrorOrNull("C2CCompanionOnly");
            if (error != null) {
                message = error.getMessage();
            }
        }
        return message;
    }

    public void onRecipientDelete(Recipient recipient) {
        // Stream errors go straight to displayErrorMessageFor here, rather than being wrapped in
        // Failure.Fatal as in the other calls.
        getDisposables().add(apiManager.deleteRecipient(recipient)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecipientDeleted, this::displayErrorMessageFor));
    }

    /**
     * On success the list is refetched, so the deleted row disappears only after the server
     * confirms the deletion.
     */
    private void onRecipientDeleted(Result<Unit> result) {
        result.doOnSuccess(_void -> {
            fetchRecipients();
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            displayErrorMessageFor(failure);
            return Unit.INSTANCE;
        });
    }

    private boolean isExpirationValid() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match a month entered as 1 to 12.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int fourDigitExpYear, expMonth;

        // A null or empty field becomes 0, which the month check or the year check then rejects.
        if (expirationYear != null && expirationYear.length() > 0) {
            fourDigitExpYear = Integer.parseInt(expirationYear);
        } else {
            fourDigitExpYear = 0;
        }

        if (expirationMonth != null && expirationMonth.length() > 0) {
            expMonth = Integer.parseInt(expirationMonth);
        } else {
            expMonth = 0;
        }

        // For example, in month 5 of year Y, an expiry of 4/Y fails while 5/Y and 1/(Y+1) pass. A
        // two-digit year such as 27 is below any four-digit current year, so it fails.
        if (expMonth < 1 || expMonth > 12) {
            return false;
        } else if (fourDigitExpYear < currentYear) {
            return false;
        } else if (fourDigitExpYear == currentYear) {
            if (expMonth < currentMonth) {
                return false;
            }
        }

        return true;
    }

    private boolean isNameValid() {
        return ((name != null) && (name.length() > 0));
    }

    private String strippedCardNumber(String cardNumber) {
        // Only spaces and hyphens are removed, so "4111-1111 1111 1111" becomes 16 digits and
        // passes, while a number containing dots or letters fails the regex.
        return cardNumber.replace(" ", "").replace("-", "");
    }

    private boolean isCardNumberValid() {
        return ((cardNumber != null) && (strippedCardNumber(cardNumber).length() == 16)
                && strippedCardNumber(cardNumber).matches("\\d{16}"));
    }

    /**
     * Restores the form, or clears it when it is too old, then announces all four fields so the
     * bound views show the outcome.
     */
    public void reset(String name, String cardNumber, String expMonth, String expYear, long minimizedAt) {
        this.name = name;
        this.expirationYear = expYear;
        this.expirationMonth = expMonth;
        this.cardNumber = cardNumber;
        this.minimizedAt = minimizedAt;

        // 2 * 60 * 1000 is 120000 ms, or two minutes. If the form was saved at time t, a reset at
        // t + 150000 clears all four fields, while one at t + 60000 keeps them. While minimizedAt
        // is 0, the difference is the whole epoch time, so the fields are always cleared.
        if (new Date().getTime() - this.minimizedAt > 2 * 60 * 1000) {
            this.name = null;
            this.expirationMonth = null;
            this.expirationYear = null;
            this.cardNumber = null;
        }

        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.expirationMonth);
        notifyPropertyChanged(BR.expirationYear);
        notifyPropertyChanged(BR.cardNumber);
    }

    /**
     * Re-runs the expiry check on the current fields with the last saved time; the activity calls
     * this on every resume.
     */
    public void reset() {
        reset(name, cardNumber, expirationMonth, expirationYear, minimizedAt);
    }

    public void setMinimizedAt(long minimizedAt) {
        this.minimizedAt = minimizedAt;
    }

    /**
     * Announces only isLoadingData; callers that need the add button to follow must also notify
     * addAccountEnabled.
     */
    public void setIsLoadingData(boolean isLoadingData) {
        this.isLoadingData = isLoadingData;
        notifyPropertyChanged(BR.isLoadingData);
    }

    public boolean getIsLoadingData() {
        return isLoadingData;
    }

    @Override
    public void onRefresh() {
        fetchRecipients();
    }

    public void setActivity(DestinationPickerActivity activity) {
        this.activity = activity;
    }
}
