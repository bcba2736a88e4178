/*
 * Backs the identity-verification step of enrollment. It binds employee ID, birth date, passport
 * number and passport-issuing country, reading and writing them directly on the shared enrollment
 * object. Countries load first into a name array whose positions match the option list, so a
 * chosen position maps back to a numeric country id. On submit, the fields are exchanged for a
 * token and participant id, which then fetch the employee's enrollment data; success emits the
 * enrollment on doneSubject, while failure clears loading, logs out and shows an error picked by
 * the first server error code.
 */
package com.ralmetra.android.ui.enrollment;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.CountryOption;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.models.EnrollmentTokenResponse;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.ui.support.Support;
import com.ralmetra.android.utilities.Coalesce;
import com.ralmetra.android.utilities.ValidationUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class EnrollmentViewModel extends BaseEnrollmentViewModel {
    /**
     * Birth dates are shown month-first but submitted ISO-style: March 7, 1990 displays as
     * "03-07-1990" and is sent as "1990-03-07".
     */
    private static final DateTimeFormatter dateFormatFromUserInput = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final DateTimeFormatter dateFormatForSubmitting = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final ApiManager apiManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    @Bindable
    private String dobError;
    @Bindable
    private String passportNumberError;
    @Bindable
    private String employeeIdError;
    /**
     * Display names in the same order as countriesOptionsList, so one index addresses both; null
     * until the first successful country load.
     */
    @Bindable
    private String[] countryNames;
    /**
     * Selected index into countryNames and countriesOptionsList; validation treats 0 as no country
     * chosen.
     */
    @Bindable
    private int countryPos;
    @Bindable
    private String countryError;
    @Bindable
    private boolean errorLoading = false;
    /**
     * The flag and message below drive the contact-support banner; only error code EN002 sets
     * them, and each submit clears them.
     */
    @Bindable
    private Boolean displayContactSupportError = false;
    @Bindable
    private String contactSupportErrorMessage = "";
    private boolean isLoading;
    private List<CountryOption> countriesOptionsList;
    /**
     * Needed for dialogs, the already-enrolled modal and starting the support screen; the country
     * selector does nothing while it is null.
     */
    private EnrollmentFragment fragment;

    /**
     * Emits the date to start birth-date selection from, once per click or focus gain on that
     * field.
     */
    public final PublishSubject<LocalDate> dobSubject = PublishSubject.create();

    public EnrollmentViewModel(final ApiManager apiManager,
                               final SessionManager sessionManager,
                               final FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(sessionManager, firebaseAnalyticsUtil);
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.apiManager = apiManager;
    }

    @Override
    public void onViewDestroyed() {
        getDisposables().dispose();
        super.onViewDestroyed();
    }

    /**
     * Gaining focus behaves like a click; losing focus does nothing.
     */
    public void onDOBFocusChange(boolean hasFocus) {
        if (hasFocus) {
            onDOBClick();
        }
    }

    public void onDOBClick() {
        // Emits the stored birth date, or today's date when none is set yet.
        dobSubject.onNext(isNull(enrollment.getData().getWorkflow().getBirthDate()) ? LocalDate.now() : enrollment.getData().getWorkflow().getBirthDate());
    }

    @Bindable
    public String getDob() {
        // An unset birth date binds as an empty string rather than null.
        if (nonNull(enrollment.getData().getWorkflow().getBirthDate())) {
            return dateFormatFromUserInput.format(enrollment.getData().getWorkflow().getBirthDate());
        } else {
            return "";
        }
    }

    public void setDob(final LocalDate dateOfBirth) {
        enrollment.getData().getWorkflow().setBirthDate(dateOfBirth);
        // Only dob is refreshed; error text from an earlier validation stays until the next
        // validation() resets it.
        notifyPropertyChanged(BR.dob);
    }

    public String getEmployeeId() {
        return enrollment.getData().getWorkflow().getEmployeeId();
    }

    /**
     * Unlike setDob, this writes through without notifying; setEnrollment is where the bound
     * employee ID is refreshed.
     */
    public void setEmployeeId(final String workAssignmentId) {
        enrollment.getData().getWorkflow().setEmployeeId(workAssignmentId);
    }

    public String getEmployeeIdError() {
        return employeeIdError;
    }

    public void setEmployeeIdError(final String employeeIdError) {
        this.employeeIdError = employeeIdError;
        notifyPropertyChanged(BR.employeeIdError);
    }

    public String getPassportNumber() {
        return enrollment.getPassportNumber();
    }

    public void setPassportNumber(final String passportNumber) {
        enrollment.setPassportNumber(passportNumber);
    }

    @Override
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean getErrorLoading() {
        return errorLoading;
    }

    public void setErrorLoading(boolean errorLoading) {
        this.errorLoading = errorLoading;
        notifyPropertyChanged(BR.errorLoading);
    }

    public String[] getCountryNames() {
        return countryNames;
    }

    public int getCountryPos() {
        return countryPos;
    }

    public void setCountryPos(final int countryPos) {
        this.countryPos = countryPos;
        // Maps the position to a country id by parsing that option's value as an int, so countries
        // must already be loaded and the value numeric, or this throws; bound views are not
        // notified.
        enrollment.getData().getWorkflow().setCountryId(Integer.parseInt(countriesOptionsList.get(this.countryPos).getValue()));
    }

    public void onCountrySelectorClicked() {
        if (nonNull(fragment)) {
            // The dialog reports a position in the full country list; it is stored like
            // setCountryPos, but here both countryPos and countryNames are notified so the
            // selector redraws.
            fragment.showCountrySearchDialog(countryNames, (position) -> {
                this.countryPos = position;
                enrollment.getData().getWorkflow().setCountryId(Integer.parseInt(countriesOptionsList.get(this.countryPos).getValue()));
                notifyPropertyChanged(BR.countryPos);
                notifyPropertyChanged(BR.countryNames);
            });
        }
    }

    @Override
    protected boolean validation() {
        // Clear earlier messages so only errors from this pass remain.
        resetErrorMessages();

        // && short-circuits, so checking stops at the first invalid field: at most one error is
        // set per pass, in the order employee ID, birth date, passport, country.
        boolean hasValidFields = hasValidEmployeeId() && hasValidBirthDate() && hasValidPassportNumber() && hasValidCountries();

        // After validation, if there's errors a Firebase analytics event is logged
        if (!hasValidFields) {
            // The logged text holds the one error that was set, plus empty strings for the other
            // fields, joined by double spaces.
            logFirebaseEvent(false, employeeIdError + "  " + dobError + "  " + passportNumberError + "  " + countryError, "enrollment_id_verification_submitted");
        }

        return hasValidFields;
    }

    private void resetErrorMessages() {
        setEmployeeIdError("");
        setPassportNumberError("");
        setDobError("");
        setCountryError("");
    }

    private boolean hasValidEmployeeId() {
        if (ValidationUtil.isEmpty(enrollment.getData().getWorkflow().getEmployeeId())) {
            focusIfFirstError(true, R.id.til_employee_id);
            setEmployeeIdError("Please enter your employee ID.");
            return false;
        }

        return true;
    }

    private boolean hasValidBirthDate() {
        if (isNull(enrollment.getData().getWorkflow().getBirthDate())) {
            focusIfFirstError(true, R.id.til_dob);
            setDobError("Please enter a valid birth date.");
            return false;
        }

        return true;
    }

    private boolean hasValidPassportNumber() {
        // Only emptiness is checked, with no format rule, so either a passport number or a social
        // security number passes.
        if (ValidationUtil.isEmpty(getPassportNumber())) {
            focusIfFirstError(true, R.id.til_passport);
            setPassportNumberError("In this field please provide your passport number or your U.S. social security number.");
            return false;
        }

        return true;
    }

    private boolean hasValidCountries() {
        // Position 0 counts as nothing chosen, so the first entry of the country list can never
        // pass.
        if (countryPos == 0) {
            focusIfFirstError(true, R.id.spinner_countries);
            setCountryError("Please select your passport issuing country.");
            return false;
        }

        return true;
    }

    @Override
    protected void submit() {
        // Base submit runs first; then loading is set and any earlier contact-support error is
        // cleared before the request starts.
        super.submit();
        setLoading(true);

        setContactSupportErrorMessage("");
        setDisplayContactSupportError(false);
        final String workAssignmentId = enrollment.getData().getWorkflow().getEmployeeId();
        // Formatting needs a non-null birth date, which hasValidBirthDate checks; the value goes
        // out as yyyy-MM-dd.
        final String dob = dateFormatForSubmitting.format(enrollment.getData().getWorkflow().getBirthDate());
        final String passportNumber = enrollment.getPassportNumber();
        final int countryId = enrollment.getData().getWorkflow().getCountryId();

        // A null employee ID or passport number is sent as an empty string via Coalesce.
        getDisposables().add(apiManager.getEnrollmentToken(
                            Coalesce.with(workAssignmentId, ""),
                            dob,
                            Coalesce.with(passportNumber, ""),
                            countryId
                    )
                    .flatMap((tokenResponse) -> {
                        // The token must be handled before the second call, because
                        // getEmployeeData reads the participant id that handleEnrollmentToken has
                        // just parsed from this response.
                        handleEnrollmentToken(tokenResponse);
                        return apiManager.getEmployeeData(enrollment.getData().getParticipantId());
                    })
                    .subscribe(this::onEnrollmentDataFetchCompleted,
                                           this::onSubmitFailure));
    }

    private void onEnrollmentDataFetchCompleted(Result<Enrollment.Data> result) {
        result
                // Logs success in Firebase Analytics
                .doOnSuccess(data -> {
                        onEnrollmentDataSuccess(data);
                        // The success analytics event is logged only when countryPos lies inside
                        // countryNames, and only after the data has been stored and emitted.
                        if (countryNames.length > countryPos) {
                            Bundle bundle = new Bundle();
                            bundle.putString("passport_country", countryNames[countryPos]);
                            bundle.putString("success", "true");
                            firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("enrollment_id_verification_submitted", bundle);
                        }
                    return Unit.INSTANCE;
                })
                // Logs failure (if any) in Firebase Analytics
                .doOnFailure(failure -> {
                    onSubmitFailure(failure);
                    return Unit.INSTANCE;
                });
    }

    private void onEnrollmentDataSuccess(Enrollment.Data data){
        enrollment.setData(data);

        // A page number above 1 sets userPassCreated on the enrollment.
        if (enrollment.getData().getPageNumber() > 1) {
            enrollment.setUserPassCreated(true);
        }

        setLoading(false);
        // Emits the whole enrollment, now holding the fetched data and the token, after loading
        // has been cleared.
        doneSubject.onNext(enrollment);
    }

    private void onSubmitFailure(Throwable throwable) {
        // Thrown errors are wrapped as a fatal failure, so both failure paths share one handler.
        onSubmitFailure(new Result.Failure.Fatal(throwable));
    }

    private void onSubmitFailure(Result.Failure<?> failure) {
        setLoading(false);

        // Every failed submit logs out through apiManager, whatever the kind of failure.
        apiManager.logout();

        failure
                .doOnErrors(errors -> {
                    // Only the first server error is used; with an empty list nothing is logged or
                    // shown beyond clearing loading and the logout.
                    final com.ralmetra.android.core.Error error = errors.isEmpty()
                            ? null
                            : errors.get(0);
                    if (nonNull(error)) {
                        logFirebaseEvent(false, error.getMessage(), "enrollment_id_verification_submitted");

                        // EN001 shows the already-enrolled modal, EN002 puts the server message in
                        // the contact-support banner, and any other code shows the message
                        // extracted from the whole failure.
                        switch (error.getCode()) {
                            case "EN001":
                                fragment.displayAlreadyEnrolledModal();
                                break;
                            case "EN002":
                                setDisplayContactSupportError(true);
                                setContactSupportErrorMessage(error.getMessage());
                                break;
                            default:
                                displayErrorMessageForString(FailureExtKt.extractErrorMessage(failure, null));
                        }
                    }

                    return Unit.INSTANCE;
                })
                .doOnFatal(fatal -> {
                    // The fatal case carries a Throwable, which is rewrapped so
                    // extractErrorMessage receives a Failure.
                    displayErrorMessageForString(FailureExtKt.extractErrorMessage(new Result.Failure.Fatal(fatal), null));
                    return Unit.INSTANCE;
                });
    }

    private void handleEnrollmentToken(EnrollmentTokenResponse response) {
        enrollment.setToken(response.getAccessToken());
        // The participant id arrives as a string and is parsed to an int; a non-numeric value
        // throws inside flatMap and so ends in onSubmitFailure.
        enrollment.getData().setParticipantId(Integer.parseInt(response.getParticipantId()));
    }

    public String getPassportNumberError() {
        return passportNumberError;
    }

    public void setPassportNumberError(String passportNumberError) {
        this.passportNumberError = passportNumberError;
        notifyPropertyChanged(BR.passportNumberError);
    }

    @Override
    protected void loadRemoteData() {
        setLoadingData(true);
        // Passes false to fetchAllCountries; a Result failure goes to the base onFailure, while a
        // thrown error goes to onCountriesLoadedError.
        apiManager.fetchAllCountries(false)
                .subscribe(this::onCountriesLoadCompleted,
                           this::onCountriesLoadedError);
    }

    private void onCountriesLoadCompleted(Result<List<CountryOption>> result) {
        result
                .doOnSuccess(countries -> {
                    onCountriesLoaded(countries);
                    return Unit.INSTANCE;
                })
                .doOnFailure(failure -> {
                    onFailure(failure);
                    return Unit.INSTANCE;
                });
    }

    private void onCountriesLoaded(final List<CountryOption> countriesOptionsList) {
        this.countriesOptionsList = countriesOptionsList;
        // Copies each option's name in list order, keeping positions aligned with
        // countriesOptionsList.
        countryNames = new String[countriesOptionsList.size()];
        int i = 0;
        for(CountryOption option : countriesOptionsList) {
            countryNames[i++] = option.getName();
        }

        notifyPropertyChanged(BR.countryNames);

        // With no enrollment or no stored country id (0 or less) there is nothing to restore, and
        // countryPos keeps its value.
        if (isNull(enrollment) || enrollment.getData().getWorkflow().getCountryId() <= 0) {
            setLoadingData(false);
            return;
        }

        // Option values are strings, so the stored id is compared as text: for id 42, the first
        // option whose value is "42" sets countryPos; if none matches, countryPos is unchanged.
        final String countriesId = enrollment.getData().getWorkflow().getCountryId() + "";
        int index = 0;
        for(CountryOption option : countriesOptionsList) {
            if (option.getValue().equals(countriesId)) {
                countryPos = index;
                notifyPropertyChanged(BR.countryPos);
                break;
            }

            index += 1;
        }

        setLoadingData(false);
    }

    private void onCountriesLoadedError(Throwable throwable) {
        // Clears the data-loading flag and sets errorLoading, which onRetryLoadingPressed clears
        // before fetching again.
        setLoadingData(false);
        displayErrorMessageFor(throwable);
        displayErrorMessageForString(FailureExtKt.extractErrorMessage(new Result.Failure.Fatal(throwable), null));
        setErrorLoading(true);
    }

    public void onRetryLoadingPressed(final @NonNull View view) {
        setErrorLoading(false);
        loadRemoteData();
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        // After the base stores the new enrollment, the four field properties are refreshed so
        // bound inputs show its values.
        super.setEnrollment(enrollment);
        notifyPropertyChanged(BR.employeeId);
        notifyPropertyChanged(BR.dob);
        notifyPropertyChanged(BR.countryPos);
        notifyPropertyChanged(BR.passportNumber);
    }

    public String getDobError() {
        return dobError;
    }

    public void setDobError(String dobError) {
        this.dobError = dobError;
        notifyPropertyChanged(BR.dobError);
    }

    public String getCountryError() {
        return countryError;
    }

    public void setCountryError(String countryError) {
        this.countryError = countryError;
        notifyPropertyChanged(BR.countryError);
    }

    @Override
    protected void loadData() {
        // Loading data means only fetching the country list; the field values are read from the
        // enrollment itself.
        loadRemoteData();
    }

    public Boolean getDisplayContactSupportError() {
        return displayContactSupportError;
    }

    public void setDisplayContactSupportError(Boolean displayContactSupportError) {
        this.displayContactSupportError = displayContactSupportError;
        notifyPropertyChanged(BR.displayContactSupportError);
    }

    public void setFragment(EnrollmentFragment fragment) {
        this.fragment = fragment;
    }

    public String getContactSupportErrorMessage() {
        return contactSupportErrorMessage;
    }

    public void setContactSupportErrorMessage(String contactSupportErrorMessage) {
        this.contactSupportErrorMessage = contactSupportErrorMessage;
        notifyPropertyChanged(BR.contactSupportErrorMessage);
    }

    public void onContactSupportClicked(View view) {
        // The intent is built with the clicked view's context but started through the fragment's
        // context, so fragment must be set.
        Intent intent = Support.intentForSupportForm(view.getContext());
        fragment.getContext().startActivity(intent);
    }
}
