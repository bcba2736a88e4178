/*
 * Loads the participant's communication preferences into a list, tracks which ones are selected,
 * and sends the chosen set to complete the enrollment workflow. setEnrollment starts the fetch;
 * the list's toggle listener adds or removes preference ids in the enrollment's selected
 * collection, and submit sends that collection. When the server says the workflow passes, the next
 * page becomes 7 and doneSubject emits; otherwise the first server message is shown as the API
 * error.
 */
package com.ralmetra.android.ui.enrollment;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.CommunicationPreference;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.network.models.CompleteWorkflowResponse;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;
import com.ralmetra.android.utilities.Coalesce;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class EnrollmentCommunicationsViewModel extends BaseEnrollmentViewModel {

    private final ApiManager apiManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Toggles membership of the tapped preference's id, so tapping a row twice returns the
     * selection to its earlier state.
     */
    private final BindableAdapter.OnItemSelectedChange<CommunicationPreference> preferenceListener =
            ((position, data) -> {
                if (enrollment.getPreferencesSelected()
                        .contains(data.getId())) {
                    enrollment.getPreferencesSelected()
                            .remove(data.getId());
                }
                else {
                    enrollment.getPreferencesSelected()
                            .add(data.getId());
                }
            });

    public EnrollmentCommunicationsViewModel(ApiManager apiManager,
                                             SessionManager sessionManager,
                                             FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(sessionManager, firebaseAnalyticsUtil);
        this.apiManager = apiManager;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    public @Bindable List<CommunicationPreference> getPreferences() {
        // Empty until the preferences load: the list's adapter counts its rows on the first layout.
        return Coalesce.with(enrollment.getPreferences(), Collections.emptyList());
    }

    public @Bindable BindableAdapter.OnItemSelectedChange<CommunicationPreference> getOnItemSelected() {
        return preferenceListener;
    }

    public void logCommunicationEvent() {
        // Logged with no parameters; the fragment calls this just before forwarding a completed
        // workflow to its host.
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("enrollment_communications_submitted", null);
    }

    @Override
    protected void loadRemoteData() {
        // Without an enrollment there is no participant id to fetch with, so nothing loads.
        if (enrollment != null) {
            setLoadingData(true);
            getDisposables().add(
                    apiManager.fetchCommunicationPreferences(
                            enrollment.getData().getParticipantId())
                            .subscribe(result -> result
                                            .doOnSuccess(communicationPreferences -> {
                                                        // The boxes show ticked, so the first load selects the ticked ones; a later
                                                        // load (the page loads twice) draws the selection kept since.
                                                        for (CommunicationPreference preference : communicationPreferences) {
                                                            if (enrollment.getPreferences() != null) {
                                                                preference.setChecked(enrollment.getPreferencesSelected().contains(preference.getId()));
                                                            } else if (preference.getChecked()) {
                                                                enrollment.getPreferencesSelected().add(preference.getId());
                                                            }
                                                        }
                                                        // Stored after the loop, so the null check above
                                                        // still tells a first load from a later one.
                                                        enrollment
                                                                .setPreferences(
                                                                        communicationPreferences);
                                                        notifyPropertyChanged(
                                                                143);
                                                        // The loading flag is only cleared on success here;
                                                        // failures go to onFailure.
                                                        setLoadingData(false);
                                                        return Unit.INSTANCE;
                                            })
                                            .doOnFailure(error -> {
                                                        onFailure(error);

                                                return Unit.INSTANCE;
                                            }),
                                    this::onFailure)
            );
        }
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        super.setEnrollment(enrollment);
        // Every call refetches, so each time the fragment's view is created the preferences load
        // again.
        loadRemoteData();
    }

    @Override
    protected void submit() {
        super.submit();
        setLoading(true);

        String domain = "::1";

        // Sends the selected ids as they stand when submit runs; the workflow id must be non-null
        // or this throws before the request.
        getDisposables().add(apiManager.completeWorkflow(
                Objects.requireNonNull(enrollment.getData().getWorkflowId()),
                enrollment.getPreferencesSelected(),
                enrollment.getData().getProductGroupId(),
                domain,
                enrollment.getData().getParticipantId(),
                enrollment.getData().getClientId()
                )
                .subscribe(
                        this::onWorkflowCompleteCompleted,
                        this::handleFailure)
        );
    }

    private void handleFailure(Throwable t) {
        onFailure(t);
    }

    private void onWorkflowCompleteCompleted(Result<CompleteWorkflowResponse> result) {
                        result.doOnSuccess(completeWorkflowResponse -> {
                                    // A pass moves the enrollment to page 7 and notifies
                                    // subscribers; a fail with no messages changes nothing
                                    // visible.
                                    if (completeWorkflowResponse.getDoesPass()) {
                                        enrollment.getData().setNextPage(7);
                                        doneSubject.onNext(enrollment);
                                    }
                                    else if (completeWorkflowResponse.getMessages() != null &&
                                            !completeWorkflowResponse.getMessages().isEmpty()) {
                                        // Only the first message is shown, e.g. messages ["A",
                                        // "B"] put "A" into apiError.
                                        this.apiError = completeWorkflowResponse.getMessages().get(0);
                                        notifyPropertyChanged(BR.apiError);
                                    }

                                    return Unit.INSTANCE;
                        }).doOnFailure(error -> {

                                    onFailure(error);

                                    return Unit.INSTANCE;
                                }
                        );
    }
}
