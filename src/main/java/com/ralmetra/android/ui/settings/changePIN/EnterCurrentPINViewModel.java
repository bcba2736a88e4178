/*
 * Checks the entered current PIN with the server for the session's stored card and updates the
 * screen from the answer. submitPin starts the request. Responses reach onValidatePINCompleted,
 * while failed Results and thrown errors both end in the Result.Failure overload of
 * onValidatePINFail. Every callback calls into the fragment given by setFragment, so it must be
 * set before a response arrives.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.core.Error;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.ValidatePINResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.utilities.CalvovioAlerts;

import kotlin.Unit;

public class EnterCurrentPINViewModel extends LegacyBaseViewModel {
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private EnterCurrentPINFragment fragment;

    @Bindable private Boolean loading = false;

    /**
     * Turns the boolean flag into a view visibility. INVISIBLE rather than GONE keeps the error
     * line's space in the layout, so the screen does not shift when an error appears.
     */
    @Bindable
    public int getDisplayErrorText() {
        return displayErrorText ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable private String errorText = "";
    @Bindable private Boolean displayErrorText = false;

    @Bindable private Boolean displayContactSupportButton = false;

    public EnterCurrentPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public void submitPin(String pin) {
        setLoading(true);

        // Needs a card stored in the session; its numeric id is converted to a String for the
        // request.
        String cardId = String.valueOf(sessionManager.getStoredCard().getId());
        // Added to the disposables, which are cleared when the view goes away, so the callbacks
        // never touch a fragment that is gone.
        getDisposables().add(apiManager.validatePIN(cardId, pin).subscribe(this::onValidatePINCompleted, this::onValidatePINFail));
    }

    private void onValidatePINCompleted(Result<ValidatePINResponse> result) {
        Result<ValidatePINResponse> successResult = result.doOnSuccess(response -> {
            setLoading(false);

            // A verified PIN hands the server's token to the fragment, which moves on to the
            // new-PIN step. Loading was already switched off above for both outcomes.
            if (response.getVerified()) {
                fragment.proceedToCreateNewPIN(response.getToken());
            } else {
                fragment.clearPIN();
                // An unverified PIN with no errors only clears the entry and shows nothing. The
                // lockout check sits inside this branch, so getLockedOut is read only when at
                // least one error came back.
                if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                    setErrorText(response.getErrors().get(0).getMessage());
                    setDisplayErrorText(true);
                    if (response.getLockedOut()) {
                        CalvovioAlerts.displayLockedOutFromPINAttemptsAlert(fragment.getContext());
                        setDisplayContactSupportButton(true);
                    }
                }
            }

            return kotlin.Unit.INSTANCE;
        });

        // Failed results go to the same handler as thrown errors, so both paths clear the PIN and
        // show a message.
        successResult.doOnFailure(failure -> {
            onValidatePINFail(failure);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Wraps an error thrown by the subscription as a fatal failure, so one handler covers both
     * kinds.
     */
    private void onValidatePINFail(Throwable throwable) {
        onValidatePINFail(new Result.Failure.Fatal(throwable));
    }

    private void onValidatePINFail(Result.Failure<?> failure) {
        fragment.clearPIN();
        setLoading(false);
        // The message is built from the failure, the fragment's context and the timeout error
        // string. requireContext throws if the fragment is no longer attached.
        setErrorText(FailureExtKt.extractErrorMessage(
                failure,
                fragment.requireContext(),
                R.string.pincheck_change_pin_timeout_error_message
        ));
        setDisplayErrorText(true);

        // Only the first error's code is checked. A lockout shows the alert and reveals the
        // contact-support button, as the success path does when getLockedOut is true.
        failure.doOnErrors(errors -> {
            if (!errors.isEmpty()) {
                Error error = errors.get(0);
                // "CD004" is the error code for being locked out after too many PIN attempts
                if ("CD004".equals(error.getCode())) {
                    CalvovioAlerts.displayLockedOutFromPINAttemptsAlert(fragment.getContext());
                    setDisplayContactSupportButton(true);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public Boolean getLoading() { return loading; }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void setFragment(EnterCurrentPINFragment fragment) {
        this.fragment = fragment;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    public void setDisplayErrorText(Boolean displayErrorText) {
        this.displayErrorText = displayErrorText;
        notifyPropertyChanged(BR.displayErrorText);
    }

    public Boolean getDisplayContactSupportButton() {
        return displayContactSupportButton;
    }

    public void setDisplayContactSupportButton(Boolean displayContactSupportButton) {
        this.displayContactSupportButton = displayContactSupportButton;
        notifyPropertyChanged(BR.displayContactSupportButton);
    }
}
