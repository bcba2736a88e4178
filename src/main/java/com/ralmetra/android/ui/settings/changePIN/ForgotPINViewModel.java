/*
 * Runs the forgot-PIN flow: it fetches a workflow that describes which fields to ask for, then
 * submits the user's answers to validate the card's PIN. getPinWorkflow fills in the description
 * and hands the fields to the fragment, or asks the fragment to show a retry alert. validatePIN
 * flattens the answers into a request body and, on a verified response, passes the returned token
 * to the fragment. All callbacks reach the fragment stored by setFragment, and all requests are
 * held in the disposables that onViewDestroyed disposes.
 */
package com.ralmetra.android.ui.settings.changePIN;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.GetPinWorkflowResponse;
import com.ralmetra.android.network.models.ValidatePINFromForgotPINBody;
import com.ralmetra.android.network.models.ValidatePINResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.utilities.CalvovioAlerts;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class ForgotPINViewModel extends LegacyBaseViewModel {
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private ForgotPINFragment fragment;

    @Bindable private Boolean validatingFields = false;
    /**
     * Starts true because the workflow is requested as soon as the view is created.
     */
    @Bindable private Boolean loadingWorkflow = true;
    @Bindable private String forgotPINDescription = "";
    @Bindable private Boolean displayErrorText = false;
    @Bindable private Boolean nextButtonEnabled = true;
    @Bindable private String errorText = "";

    public ForgotPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    @Override
    public void onViewDestroyed() {
        // Disposing before the base teardown stops pending callbacks from reaching a fragment
        // whose view is gone.
        getDisposables().dispose();
        super.onViewDestroyed();
    }

    public Boolean getValidatingFields() {
        return validatingFields;
    }

    public void setValidatingFields(Boolean validatingFields) {
        this.validatingFields = validatingFields;
        notifyPropertyChanged(BR.validatingFields);
    }

    public void getPinWorkflow() {
        setLoadingWorkflow(true);

        getDisposables().add(
                apiManager.getPinWorkflow()
                        .subscribe(this::onPinWorkflowFetchCompleted, this::onPinWorkflowFail));
    }

    private void onPinWorkflowFetchCompleted(Result<GetPinWorkflowResponse> result) {
        Result<GetPinWorkflowResponse> successResult = result.doOnSuccess(response -> {
            // The description is set and the fields are built before loading is switched off, so
            // the screen is filled by the time the loading flag drops.
            setForgotPINDescription(response.getForgotPINDescription());
            fragment.setupForgotPINFields(response.getFields());
            setLoadingWorkflow(false);
            return Unit.INSTANCE;
        });

        successResult.doOnFailure(failure -> {
            onPinWorkflowFail();
            return Unit.INSTANCE;
        });
    }

    /**
     * The throwable is not used. Any fetch error leads to the same retry alert, and
     * loadingWorkflow stays true until a later fetch succeeds.
     */
    private void onPinWorkflowFail(Throwable throwable) {
        onPinWorkflowFail();
    }

    private void onPinWorkflowFail() {
        fragment.displayErrorGettingWorkflowAlert();
    }

    public void validatePIN(Map<String, Object> fields) {
        List<ValidatePINFromForgotPINBody.Field> listOfFields = new LinkedList<>();
        // Only String values are kept, in the map's own iteration order. For example, {a: "x", b:
        // true} becomes a single Field (a, "x"), and b is dropped.
        for (java.util.Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                listOfFields.add(
                        new ValidatePINFromForgotPINBody.Field(entry.getKey(), (String) value)
                );
            }
        }
        // Any earlier error is hidden before the new request, so a stale message is not shown
        // while it runs.
        setDisplayErrorText(false);
        setErrorText("");
        getDisposables().add(
            apiManager.validatePINFromForgotPIN(sessionManager.getStoredCard().getId(), listOfFields).subscribe(this::validatePINCompleted, this::validatePINFail)
        );
    }

    private void validatePINCompleted(Result<ValidatePINResponse> result) {
        Result<ValidatePINResponse> successResult = result.doOnSuccess(validatePINResponse -> {
            // An unverified response with no errors changes nothing on screen. For a lockout only
            // the alert is shown; unlike the current-PIN screen, no contact-support button is
            // revealed here.
            if (validatePINResponse.getVerified()) {
                fragment.proceedToCreateNewPIN(validatePINResponse.getToken());
            } else if (validatePINResponse.getErrors() != null && !validatePINResponse.getErrors().isEmpty()) {
                setErrorText(validatePINResponse.getErrors().get(0).getMessage());
                setDisplayErrorText(true);
                // "CD004" is the error code for being locked out after too many PIN attempts
                if ("CD004".equals(validatePINResponse.getErrors().get(0).getCode())) {
                    CalvovioAlerts.displayLockedOutFromPINAttemptsAlert(fragment.getContext());
                }
            }
            return Unit.INSTANCE;
        });

        successResult.doOnFailure(failure -> {
            validatePINFail(failure);
            return Unit.INSTANCE;
        });
    }

    private void validatePINFail(Throwable throwable) {
        validatePINFail(new Result.Failure.Fatal(throwable));
    }

    /**
     * Unlike the current-PIN screen, no string resource is passed here, and the entered fields are
     * left as they are.
     */
    private void validatePINFail(Result.Failure<?> failure) {
        setErrorText(FailureExtKt.extractErrorMessage(
                failure,
                fragment.requireContext()
        ));
        setDisplayErrorText(true);
    }

    public void setFragment(ForgotPINFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean getLoadingWorkflow() {
        return loadingWorkflow;
    }

    public void setLoadingWorkflow(Boolean loadingWorkflow) {
        this.loadingWorkflow = loadingWorkflow;
        notifyPropertyChanged(BR.loadingWorkflow);
    }

    public String getForgotPINDescription() {
        return forgotPINDescription;
    }

    public void setForgotPINDescription(String forgotPINDescription) {
        this.forgotPINDescription = forgotPINDescription;
        notifyPropertyChanged(BR.forgotPINDescription);
    }

    public Boolean getDisplayErrorText() {
        return displayErrorText;
    }

    public void setDisplayErrorText(Boolean displayErrorText) {
        this.displayErrorText = displayErrorText;
        notifyPropertyChanged(BR.displayErrorText);
    }

    public Boolean getNextButtonEnabled() {
        return nextButtonEnabled;
    }

    public void setNextButtonEnabled(Boolean nextButtonEnabled) {
        this.nextButtonEnabled = nextButtonEnabled;
        notifyPropertyChanged(BR.nextButtonEnabled);
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }
}
