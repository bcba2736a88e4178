/*
 * Runs the PIN update for the confirm step and exposes loading and error state to data binding.
 * updatePIN first clears any earlier error, then calls the API with the stored card's id and the
 * authorization token. A successful result sends the fragment to the success screen, while a
 * failed result or a thrown error is turned into a message and sent back to the create screen.
 * Every outcome clears the loading flag, but the fragment is called only while the one set through
 * setFragment is still added.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.UpdatePINResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.error.FailureExtKt;

import kotlin.Unit;

/**
 * View Model used to handle the confirm new PIN functionality
 */
public class ConfirmNewPINViewModel extends LegacyBaseViewModel {

    private final ApiManager apiManager;
    private final SessionManager sessionManager;
    private ConfirmNewPINFragment fragment;

    @Bindable
    private Boolean loading = false;

    @Bindable
    private Boolean displayErrorText = false;

    @Bindable
    private String errorText = "";

    public ConfirmNewPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    /**
     * Call update pin API after pin confirmed
     */
    public void updatePIN(String pin, String authorizationToken) {
        setLoading(true);
        setErrorText("");
        setDisplayErrorText(false);
        // Takes two handlers: the first receives a Result that may itself carry a failure, and the
        // second receives errors thrown by the stream.
        this.apiManager.updatePIN(pin, sessionManager.getStoredCard().getId(), authorizationToken)
                .subscribe(this::onUpdatedPINCompleted, this::onUpdatePINFailed);
    }

    private void onUpdatedPINCompleted(Result<UpdatePINResponse> result) {
        result.doOnSuccess(r -> {
            setLoading(false);
            if (!isFragmentAttached()) {
                return Unit.INSTANCE;
            }
            this.fragment.transitionToSuccessScreen(r.getTitle(), r.getDescription());
            return Unit.INSTANCE;
        }).doOnFailure(error -> {
            onUpdatePINFailed(error);
            return Unit.INSTANCE;
        });
    }

    private void onUpdatePINFailed(Throwable throwable) {
        // Wraps a thrown error as a fatal failure so that both failure paths share one handler.
        onUpdatePINFailed(new Result.Failure.Fatal(throwable));
    }

    private void onUpdatePINFailed(Result.Failure<?> failure) {
        // Loading is cleared before the attached check, so the flag is reset even when no screen
        // is left to update.
        setLoading(false);
        if (!isFragmentAttached()) {
            return;
        }
        // Extracting the message needs the fragment's context, which is why the attached check has
        // to come first.
        final String errorMessage = FailureExtKt.extractErrorMessage(failure,
                this.fragment.requireContext(),
                R.string.pincheck_change_pin_timeout_error_message
        );

        this.fragment.sendErrorBackToCreateNewPINScreen(errorMessage);
    }

    /**
     * Set the fragment handling this View Model
     */
    public void setFragment(ConfirmNewPINFragment fragment) {
        this.fragment = fragment;
    }

    private boolean isFragmentAttached() {
        return this.fragment != null && this.fragment.isAdded();
    }

    /**
     * Maps the flag to a view visibility; INVISIBLE keeps the error's space in the layout, so the
     * screen does not shift when it appears.
     */
    @Bindable
    public int getDisplayErrorText() {
        if (this.displayErrorText) {
            return View.VISIBLE;
        } else {
            return View.INVISIBLE;
        }
    }

    public void setDisplayErrorText(Boolean displayErrorText) {
        this.displayErrorText = displayErrorText;
        notifyPropertyChanged(BR.displayErrorText);
    }

    public String getErrorText() { return errorText; }
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }
}
