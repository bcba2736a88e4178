/*
 * Common state for enrollment view models. It holds loading flags and an API error message for
 * data binding, a focus stream the fragment follows to jump to an invalid field, and a done stream
 * typed for an Enrollment. Submitting runs validation, sets loading and calls submit. Subclasses
 * override validation, submit and loadRemoteData. The error handlers clear loading and show or
 * expose a message. Remote data loads when the view is created, but only if the session holds an
 * authorization token.
 */
package com.ralmetra.android.ui.enrollment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.ui.error.FailureExtKt;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class BaseEnrollmentViewModel extends LegacyBaseViewModel {

    @Bindable
    protected String apiError;
    protected Enrollment enrollment;
    private boolean isLoading;
    private boolean isLoadingData;

    /**
     * A PublishSubject delivers only to current subscribers, so focus events sent before the
     * fragment calls bind() are lost.
     */
    public final PublishSubject<Integer> focusSubject = PublishSubject.create();
    public final PublishSubject<Enrollment> doneSubject = PublishSubject.create();

    protected final SessionManager sessionManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public BaseEnrollmentViewModel(SessionManager sessionManager,
                                   FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.sessionManager = sessionManager;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    @Nullable
    public String getApiError() {
        return apiError;
    }

    @Override
    public void onViewCreated(ViewModeled viewModeled) {
        super.onViewCreated(viewModeled);
        loadData();
    }

    protected void loadData() {
        // Without a token nothing loads, and loadRemoteData is never called.
        if (sessionManager.hasAuthorizationToken()) {
            loadRemoteData();
        }
    }

    protected void loadRemoteData() {

    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    @Bindable
    public boolean isLoadingData() {
        return isLoadingData;
    }

    protected void setLoadingData(boolean loadingData) {
        isLoadingData = loadingData;
        // Notifies both the isLoadingData and loadingData binding ids, so layouts bound under
        // either name refresh. setLoading does the same for its pair.
        notifyPropertyChanged(BR.isLoadingData);
        notifyPropertyChanged(BR.loadingData);
    }

    public void submitOnClickListener() {
        // When validation fails, loading is not set and submit is skipped. Subclasses report the
        // failing field through focusIfFirstError.
        if (validation()) {
            setLoading(true);
            submit();
        }
    }

    protected boolean validation() {
        return true;
    }

    protected void submit() {
    }

    /**
     * Emits on every call with hasError true, so limiting focus to the first error is up to the
     * caller.
     */
    protected void focusIfFirstError(boolean hasError, @IdRes int field) {
        if (hasError) {
            focusSubject.onNext(field);
        }
    }

    public void setEnrollment(Enrollment enrollment) {
        this.enrollment = enrollment;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.isLoading);

    }

    /**
     * A null success logs the event without a success value; the failure reason is recorded
     * only when success is false.
     */
    public void logFirebaseEvent(@Nullable Boolean success, @Nullable String reason, String eventName) {
        Bundle params = new Bundle();
        if (Boolean.TRUE.equals(success)) {
            params.putString("success", "true");
        } else if (Boolean.FALSE.equals(success)) {
            params.putString("success", "false");
            params.putString("failure_reason", reason);
        }
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent(eventName, params);
    }

    protected void onFailure(Throwable t) {
        // Wraps a raw throwable as a fatal failure, so both overloads share one display path.
        onFailure(new Result.Failure.Fatal(t));
    }

    protected void onFailure(Result.Failure<?> f) {
        setLoading(false);
        // Clears loading before showing the message extracted from the failure.
        displayErrorMessageForString(FailureExtKt.extractErrorMessage(f, null));
    }

    protected void handleApiError(com.ralmetra.android.core.Error error) {
        if (error != null) {
            apiError = error.getMessage();
            notifyPropertyChanged(BR.apiError);
        }
        setLoading(false);
    }

    /**
     * Only the first error's message is exposed, and an empty list just clears loading. Unlike the
     * single-error overload, a null list throws at isEmpty.
     */
    protected void handleApiError(List<com.ralmetra.android.core.Error> errors) {
        if (!errors.isEmpty()) {
            apiError = errors.get(0).getMessage();
            notifyPropertyChanged(BR.apiError);
        }
        setLoading(false);
    }
}
