/*
 * Holds the bindable state for the cash pickup review screen and runs its two network calls
 * through ApiManager. The commit uses the quote id and service type set beforehand, and the terms
 * fetch takes the id as a string. Each call reports back to the registered ReviewFragment, both on
 * a failed Result and on an error from the stream. The submitting flag is raised before a commit
 * and lowered on every outcome.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import kotlin.Unit;

public class ReviewViewModel extends LegacyBaseViewModel {
    private ApiManager apiManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Must be set with setFragment before any request completes, because every callback
     * dereferences it.
     */
    private ReviewFragment fragment;

    @Bindable
    private Boolean sendButtonEnabled = false;
    public Boolean getSendButtonEnabled() {
        return sendButtonEnabled;
    }
    public void setSendButtonEnabled(Boolean sendButtonEnabled) {
        this.sendButtonEnabled = sendButtonEnabled;
        notifyPropertyChanged(BR.sendButtonEnabled);
    }

    @Bindable
    private Boolean submittingTransaction = false;
    /**
     * Set from the send click just before the PIN check. submitTransaction reads whatever values
     * were last set.
     */
    private int quoteId;
    private String serviceType;
    private SessionManager sessionManager;

    @Bindable
    private Boolean displayTermsAndConditions = true;

    public ReviewViewModel(SessionManager sessionManager,
                           ApiManager apiManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    /**
     * Raises the submitting flag before the request so the bound UI can reflect it. The flag is
     * lowered on both the success and failure paths.
     */
    public void submitTransaction() {
        setSubmittingTransaction(true);

        (this.apiManager).commitMoneyTransferTransaction(quoteId, serviceType).subscribe(this::onSubmitTransactionCompleted, throwable -> onSubmitTransactionFailed());
    }

    private void onSubmitTransactionCompleted(Result<CommitMoneyTransferTransactionResponse> transactionResponseResult) {
        // Runs whichever of the Result's success or failure branches applies. Success clears the
        // flag before handing the response to the fragment.
        transactionResponseResult.doOnSuccess(response -> {
            setSubmittingTransaction(false);
            this.fragment.transitionScreen(response);
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            onSubmitTransactionFailed();
            return Unit.INSTANCE;
        });
    }

    private void onSubmitTransactionFailed() {
        setSubmittingTransaction(false);
        logErrorFirebaseEvent();
        this.fragment.displayErrorSubmitting();
    }

    private void logErrorFirebaseEvent() {
        Bundle bundle = new Bundle();
        // The failure reason is a fixed message, logged whatever the real cause.
        bundle.putBoolean("success", false);
        bundle.putString("failure_reason", "An error occurred while transferring information. Please try again.");
        this.firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_submitted", bundle);
    }


    public void setFragment(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean getSubmittingTransaction() {
        return submittingTransaction;
    }

    public void setSubmittingTransaction(Boolean submittingTransaction) {
        this.submittingTransaction = submittingTransaction;
        notifyPropertyChanged(BR.submittingTransaction);
    }

    public SessionManager getSessionManager() {
        return this.sessionManager;
    }

    public ApiManager getApiManager() {
        return this.apiManager;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Boolean getDisplayTermsAndConditions() { return displayTermsAndConditions; }

    public void setDisplayTermsAndConditions(Boolean displayTermsAndConditions) {
        this.displayTermsAndConditions = displayTermsAndConditions;
        notifyPropertyChanged(BR.displayTermsAndConditions);
    }

    public void fetchTermsAndConditions(int quoteId) {
        // The id is sent as a string, so 42 becomes "42". Stream errors and failed Results both
        // end in termsAndConditionsFailed.
        this.apiManager.getMoneyTransferTermsAndConditions(String.valueOf(quoteId)).subscribe(this::termsAndConditionsCompleted, throwable -> termsAndConditionsFailed());
    }

    private void termsAndConditionsCompleted(Result<String> stringResult) {
        stringResult.doOnSuccess(content -> {
            this.fragment.onTermsAndConditionsReturned(content);
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            termsAndConditionsFailed();
            return Unit.INSTANCE;
        });
    }

    private void termsAndConditionsFailed() {
        this.fragment.onTermsAndConditionsFailed();
    }
}
