/*
 * Backs the personal-details step of enrollment, binding name, address, phone and email fields
 * straight onto the enrollment's workflow object. loadRemoteData fetches the country list, the
 * phone country-code list and the state list together, then builds the spinner label arrays and
 * reselects entries that match ids already stored in the workflow. Position setters and
 * search-dialog callbacks write the chosen option's numeric id back into the workflow and move
 * focus to the next field. validation fills per-field error strings and focuses the first failing
 * field, and submit sends the workflow to the API and turns the reply into either the next page or
 * field errors.
 */
package com.ralmetra.android.ui.enrollment;

import androidx.databinding.Bindable;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.core.ResultKt;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.CountryOption;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.models.StateOption;
import com.ralmetra.android.network.models.EnrollmentResponse;
import com.ralmetra.android.utilities.Coalesce;
import com.ralmetra.android.utilities.ValidationUtil;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class EnrollmentPersonalViewModel extends BaseEnrollmentViewModel {
    /**
     * Country id at which the state spinner is shown instead of the free-text province field.
     */
    private static final int USA_COUNTRY_ID = 228;

    private final ApiManager apiManager;

    @Bindable
    private String[] countries;
    private List<CountryOption> countryOptions;
    @Bindable
    private int countryPos;
    @Bindable
    private String selectedPhoneCountryCode = "Select country code";
    /**
     * Set after remote data loads so the next setCountryPos call outside loading doesn't move
     * focus; setCountryCodePosIgnoreFirst and setStatePosIgnoreFirst do the same for their
     * setters.
     */
    private boolean setCountryPosIgnoreFirst;

    private List<CountryOption> countryCodeOptions;
    /**
     * Refers to the same list as countryCodeOptions, because setupCountryCodes assigns the same
     * reference to both.
     */
    private List<CountryOption> phoneCountryOptions;
    @Bindable
    private String[] countryCodes;
    @Bindable
    private int countryCodePos;
    private boolean setCountryCodePosIgnoreFirst;
    @Bindable
    private String emailConfirm;

    private List<StateOption> stateOptions;
    @Bindable
    private String[] states;
    @Bindable
    private int statePos;
    /**
     * Free-text state or province, used when the state spinner is hidden; it lives only here, not
     * in the workflow.
     */
    private String customProvince;
    private boolean setStatePosIgnoreFirst;

    private EnrollmentPersonalFragment fragment;

    @Bindable
    private String firstNameError;

    @Bindable
    private String lastNameError;

    @Bindable
    private String line1Error;

    @Bindable
    private String cityError;

    @Bindable
    private String stateError;

    @Bindable
    private String provinceError;

    @Bindable
    private String zipError;

    @Bindable
    private String countryError;

    @Bindable
    private String phoneNumberError;

    @Bindable
    private String countryCodeError;

    @Bindable
    private String emailError;

    @Bindable
    private String emailConfirmError;

    public EnrollmentPersonalViewModel(
            ApiManager apiManager,
            SessionManager sessionManager,
            FirebaseAnalyticsUtil analyticsUtil
    ) {
        super(sessionManager, analyticsUtil);
        this.apiManager = apiManager;
    }

    @Override
    public void onViewDestroyed() {
        // Disposes the pending loads and saves before the parent's teardown, so their callbacks
        // can't update a destroyed view.
        getDisposables().dispose();
        super.onViewDestroyed();
    }

    @Bindable
    public String getFirstName() {
        return enrollment.getData().getWorkflow().getFirstName();
    }

    public void setFirstName(String firstName) {
        enrollment.getData().getWorkflow().setFirstName(firstName);
    }

    @Bindable
    public String getLastName() {
        return enrollment.getData().getWorkflow().getLastName();
    }

    public void setLastName(String lastName) {
        enrollment.getData().getWorkflow().setLastName(lastName);
    }

    @Bindable
    public String getLine1() {
        return enrollment.getData().getWorkflow().getLine1();
    }

    public void setLine1(String line1) {
        enrollment.getData().getWorkflow().setLine1(line1);
    }

    @Bindable
    public String getLine2() {
        return enrollment.getData().getWorkflow().getLine2();
    }

    public void setLine2(String line2) {
        enrollment.getData().getWorkflow().setLine2(line2);
    }

    @Bindable
    public String getCity() {
        return enrollment.getData().getWorkflow().getCity();
    }

    public void setCity(String city) {
        enrollment.getData().getWorkflow().setCity(city);
    }

    @Bindable
    public String getProvince() {
        return enrollment.getData().getWorkflow().getProvince();
    }

    public void setProvince(String province) {
        enrollment.getData().getWorkflow().setProvince(province);
    }

    @Bindable
    public String getCustomProvince() {
        return customProvince;
    }

    public void setCustomProvince(String customProvince) {
        this.customProvince = customProvince;
    }

    @Bindable
    public String getZipCode() {
        return enrollment.getData().getWorkflow().getZipCode();
    }

    public void setZipCode(String zipCode) {
        // Stores the ZIP trimmed; a null argument would throw NullPointerException from trim().
        enrollment.getData().getWorkflow().setZipCode(zipCode.trim());
    }

    @Bindable
    public String getPhoneNumber() {
        return enrollment.getData().getWorkflow().getPhoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        enrollment.getData().getWorkflow().setPhoneNumber(phoneNumber);
    }

    @Bindable
    public boolean getIsMobileNumber() {
        return Coalesce.with(enrollment.getData().getWorkflow().getMobileNumber(), false);
    }

    public void setMobileNumber(boolean isMobile) {
        enrollment.getData().getWorkflow().setMobileNumber(isMobile);
    }

    @Bindable
    public String getEmail() {
        return enrollment.getData().getWorkflow().getEmail();
    }

    public void setEmail(String email) {
        enrollment.getData().getWorkflow().setEmail(email);
    }

    @Bindable
    public int getNextCityFocus() {
        // Focus target after the city field, chosen from the same visibility rule that picks the
        // state spinner or the custom-state field.
        return isStatesVisible() ? R.id.spinner_states : R.id.til_custom_state;
    }

    @Bindable
    public boolean isStatesVisible() {
        // Visible only once states have been loaded and the workflow's country matches
        // USA_COUNTRY_ID; before loading finishes this is false.
        return stateOptions != null
                && !stateOptions.isEmpty()
                && enrollment.getData().getWorkflow().getCountryId() == USA_COUNTRY_ID;
    }

    @Bindable
    public String getFirstNameError() {
        return firstNameError;
    }

    public String getLastNameError() {
        return lastNameError;
    }

    public String getLine1Error() {
        return line1Error;
    }

    public int getStatePos() {
        return statePos;
    }

    public void setStatePos(int statePos) {
        this.statePos = statePos;

        // Writes the chosen option's value, parsed as an int, into the workflow; a non-numeric
        // value throws NumberFormatException and an out-of-range position throws
        // IndexOutOfBoundsException.
        enrollment.getData().getWorkflow().setStateId(
                Integer.parseInt(stateOptions.get(statePos).getValue())
        );

        // While loading, selections come from selectSpinnersFromEnrollment and must not move focus
        // or clear the ignore flag; after loading, the flagged first call is swallowed once and
        // later calls move focus to the country-code spinner.
        if (!isLoadingData()) {
            if (!setStatePosIgnoreFirst) {
                focusSubject.onNext(R.id.spinner_country_codes);
            }
            setStatePosIgnoreFirst = false;
        }
    }

    public int getCountryPos() {
        return countryPos;
    }

    public String getSelectedPhoneCountryCode() {
        return selectedPhoneCountryCode;
    }

    public void setCountryPos(int countryPos) {
        this.countryPos = countryPos;

        // Changing country can flip isStatesVisible, so dependent bound properties are refreshed
        // right after the id is stored.
        enrollment.getData().getWorkflow().setCountryId(
                Integer.parseInt(countryOptions.get(countryPos).getValue())
        );

        notifyPropertyChanged(171);
        notifyPropertyChanged(120);

        if (!isLoadingData()) {
            if (!setCountryPosIgnoreFirst) {
                focusSubject.onNext(R.id.til_zip);
            }
            setCountryPosIgnoreFirst = false;
        }
    }

    public String getCityError() {
        return cityError;
    }

    public String getStateError() {
        return stateError;
    }

    public String getProvinceError() {
        return provinceError;
    }

    public String getCountryError() {
        return countryError;
    }

    public String getZipError() {
        return zipError;
    }

    public String getPhoneNumberError() {
        return phoneNumberError;
    }

    public String getEmailError() {
        return emailError;
    }

    @Override
    protected void loadRemoteData() {
        // Marks the load in progress so setters called while reselecting spinners skip their focus
        // moves.
        setLoadingData(true);

        // Countries, phone country codes and states are fetched together and combined into one result
        getDisposables().add(
            Single.zip(
                    apiManager.fetchAllCountries(false),
                    apiManager.fetchAllCountries(true),
                    apiManager.fetchAllStates(),
                    (countriesResult, countryCodesResult, statesResult) -> ResultKt.combineResults(
                            countriesResult, countryCodesResult, statesResult, Data::new)
            ).subscribe(
                    combinedResult -> combinedResult.doOnSuccess(data -> {
                        // Label arrays must exist before selectSpinnersFromEnrollment, which
                        // searches these lists by id to find the positions to select.
                        setupCountryOptions(data.countryOptions);
                        setupCountryCodes(data.countryCodeOptions);
                        setupStateOptions(data.stateOptions);

                        selectSpinnersFromEnrollment();

                        // Flags are raised only after reselection, so the reselection calls made
                        // during loading leave them set for the next real setter call.
                        setCountryPosIgnoreFirst = true;
                        setCountryCodePosIgnoreFirst = true;
                        setStatePosIgnoreFirst = true;
                        setLoadingData(false);
                        return Unit.INSTANCE;
                    }).doOnFailure(error -> {
                        onFailure(error);
                        return Unit.INSTANCE;
                    }),
                    this::onFailure
            )
        );
    }

    /**
     * Copies each option's name into countries in list order, so a spinner position indexes both
     * arrays alike.
     */
    private void setupCountryOptions(List<CountryOption> countryOptions) {
        this.countryOptions = countryOptions;
        countries = new String[this.countryOptions.size()];
        int i = 0;

        for (CountryOption countryOption : this.countryOptions) {
            countries[i] = countryOption.getName();
            i++;
        }

        notifyPropertyChanged(36);
    }

    private void setupCountryCodes(List<CountryOption> countryCodeOptions) {
        this.countryCodeOptions = countryCodeOptions;

        phoneCountryOptions = countryCodeOptions;
        countryCodes = new String[this.countryCodeOptions.size()];
        for (int i = 0; i < this.countryCodeOptions.size(); i++) {
            countryCodes[i] = this.countryCodeOptions.get(i).getName();
        }

        // When a phone country is already stored, the matching code is selected as soon as the
        // codes arrive.
        if (enrollment.getData().getWorkflow().getPhoneCountryId() != null) {
            notifyCountryCodePropertyChanged();
        }

        notifyPropertyChanged(41);
    }

    private void setupStateOptions(List<StateOption> stateOptions) {
        this.stateOptions = stateOptions;

        states = new String[this.stateOptions.size()];
        int i = 0;
        for (StateOption stateOption: this.stateOptions) {
            states[i] = stateOption.getName();
            i++;
        }
        notifyPropertyChanged(170);
    }

    public String[] getCountries() {
        return countries;
    }

    public String[] getCountryCodes() {
        return countryCodes;
    }

    public String getCountryCodeError() {
        return countryCodeError;
    }

    public String[] getStates() {
        return states;
    }

    @Override
    protected boolean validation() {
        boolean stillValid = true;

        firstNameError = "";
        lastNameError = "";
        line1Error = "";
        countryError = "";
        zipError = "";
        cityError = "";
        stateError = "";
        provinceError = "";
        phoneNumberError = "";
        countryCodeError = "";
        emailError = "";
        emailConfirmError = "";

        if (ValidationUtil.isEmpty(getFirstName())) {
            focusIfFirstError(true, R.id.til_first_name);
            firstNameError = "Please enter a first name.";
            stillValid = false;
        }

        if (ValidationUtil.isEmpty(getLastName())) {
            focusIfFirstError(stillValid, R.id.til_last_name);
            lastNameError = "Please enter a last name.";
            stillValid = false;
        }

        if (ValidationUtil.isEmpty(getLine1())) {
            focusIfFirstError(stillValid, R.id.til_line1);
            line1Error = "Please enter a street address.";
            stillValid = false;
        }

        // Position 0 counts as no country chosen.
        if (getCountryPos() == 0) {
            focusIfFirstError(stillValid, R.id.spinner_countries);
            countryError = "Please select a country.";
            stillValid = false;
        }

        if (ValidationUtil.isEmpty(getZipCode())) {
            focusIfFirstError(stillValid, R.id.til_zip);
            zipError = "Please enter a ZIP/postal code.";
            stillValid = false;
        }

        if (ValidationUtil.isEmpty(getCity())) {
            focusIfFirstError(stillValid, R.id.til_city);
            cityError = "Please enter a city/town.";
            stillValid = false;
        }

        // Exactly one of these two checks applies: the spinner, which treats position 0 as unset,
        // when states are visible, and the custom province text otherwise.
        if (isStatesVisible() && getStatePos() == 0) {
            focusIfFirstError(stillValid, R.id.spinner_states);
            stateError = "Please enter a state/province.";
            stillValid = false;
        }

        if (!isStatesVisible() && ValidationUtil.isEmpty(getCustomProvince())) {
            focusIfFirstError(stillValid, R.id.et_custom_state);
            provinceError = "Please enter a state/province.";
            stillValid = false;
        }

        // The confirmation is compared only once the email itself passes, so at most one of the
        // two email errors is set.
        if (!ValidationUtil.isValidEmail(getEmail())) {
            focusIfFirstError(stillValid, R.id.til_email);
            emailError = "Please enter an email.";
            stillValid = false;
        } else if (!ValidationUtil.isValidConfirm(getEmail(), getEmailConfirm())) {
            focusIfFirstError(stillValid, R.id.til_email_confirm);
            emailConfirmError = "Those emails did not match. Please try again.";
            stillValid = false;
        }

        // Every error field was reassigned above, so the bound error properties are refreshed even
        // when the form is valid, which clears stale messages.
        notifyPropertyChanged(83);
        notifyPropertyChanged(101);
        notifyPropertyChanged(103);
        notifyPropertyChanged(42);
        notifyPropertyChanged(215);
        notifyPropertyChanged(29);
        notifyPropertyChanged(168);
        notifyPropertyChanged(145);
        notifyPropertyChanged(39);
        notifyPropertyChanged(138);
        notifyPropertyChanged(71);
        notifyPropertyChanged(70);

        if (!stillValid) {
            // On failure the non-empty and empty error strings are joined and logged as one failed
            // submission event.
            var error = firstNameError + "  "
                    + lastNameError + "  "
                    + line1Error + "  "
                    + countryError + " "
                    + zipError + " "
                    + stateError + "  "
                    + cityError + "  "
                    + provinceError + "  "
                    + countryCodeError + " "
                    + phoneNumberError + " "
                    + emailError + " "
                    + phoneNumberError;

            logFirebaseEvent(false, error, "enrollment_personal_data_submitted");
        }

        return stillValid;
    }

    @Override
    protected void submit() {
        // Calls the parent's submit first, then shows the loading state until
        // onSavePersonalDataCompleted clears it.
        super.submit();

        setLoading(true);

        // Throws NullPointerException before any request when the workflow id is missing.
        getDisposables().add(
                apiManager.savePersonalData(
                        Objects.requireNonNull(enrollment.getData().getWorkflowId()),
                        getFirstName(),
                        getLastName(),
                        getLine1(),
                        getLine2(),
                        getCity(),
                        isStatesVisible() ? stateOptions.get(statePos).getName() : getCustomProvince(),
                        isStatesVisible()
                                ? Objects.requireNonNullElse(enrollment.getData().getWorkflow().getStateId(), 0)
                                : 0,
                        enrollment.getData().getWorkflow().getCountryId(),
                        enrollment.getData().getWorkflow().getPhoneCountryId(),
                        getIsMobileNumber(),
                        getEmail(),
                        getPhoneNumber(),
                        getZipCode()
                ).subscribe(this::onSavePersonalDataCompleted, this::handleFailure)
        );
    }

    /**
     * Logs the stream error as a failed submission before the shared failure handling.
     */
    private void handleFailure(Throwable throwable) {
        logFirebaseEvent(false, throwable.getMessage(), "enrollment_personal_data_submitted");
        onFailure(throwable);
    }

    private void onSavePersonalDataCompleted(Result<EnrollmentResponse> result) {
        setLoading(false);

        // On success, copies the next page and page number from the response and emits the
        // enrollment on doneSubject.
        result.doOnSuccess(response -> {
            logFirebaseEvent(true, "", "enrollment_personal_data_submitted");

            enrollment.getData().setNextPage(response.getNextPage());
            enrollment.getData().setPageNumber(response.getPageNumber());
            doneSubject.onNext(enrollment);
            return Unit.INSTANCE;
        }).doOnErrors(errors -> {
            // Only the first error is handled; an empty list just returns.
            var error = errors.isEmpty() ? null : errors.get(0);
            if (error != null) {
                logFirebaseEvent(false, error.getMessage(), "enrollment_personal_data_submitted");

                // An error with code "Email" is shown under the email field, which also takes
                // focus; any other code goes to handleApiError.
                if (Objects.equals(error.getCode(), "Email")) {
                    focusIfFirstError(true, R.id.til_email);
                    emailError = error.getMessage();
                    notifyPropertyChanged(71);
                } else {
                    handleApiError(error);
                }
            }

            return Unit.INSTANCE;
        }).doOnFatal(error -> {
            onFailure(error);
            return Unit.INSTANCE;
        });
    }

    public int getCountryCodePos() {
        return countryCodePos;
    }

    public void setCountryCodePos(int countryCodePos) {
        this.countryCodePos = countryCodePos;

        // Stores the phone country id and keeps the option's name as the selector label.
        enrollment.getData().getWorkflow().setPhoneCountryId(
                Integer.parseInt(countryCodeOptions.get(countryCodePos).getValue())
        );

        selectedPhoneCountryCode = countryCodeOptions.get(countryCodePos).getName();

        notifyPropertyChanged(40);
        notifyPropertyChanged(159);

        // Unlike setCountryPos and setStatePos, this clears the ignore flag on every call, loading
        // or not.
        if (!isLoadingData() && !setCountryCodePosIgnoreFirst) {
            focusSubject.onNext(R.id.til_phone);
        }
        setCountryCodePosIgnoreFirst = false;
    }

    public String getEmailConfirmError() {
        return emailConfirmError;
    }

    public String getEmailConfirm() {
        return emailConfirm;
    }

    public void setEmailConfirm(String emailConfirm) {
        this.emailConfirm = emailConfirm;
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        // Reselects spinners for the new enrollment, which does nothing until the option lists
        // have loaded.
        super.setEnrollment(enrollment);

        selectSpinnersFromEnrollment();

        // When the state spinner is hidden, which is always the case before states load, the
        // stored province is copied into the custom-province field.
        if (!isStatesVisible()) {
            customProvince = getProvince();

            notifyPropertyChanged(48);
        }
    }

    private void selectSpinnersFromEnrollment() {
        // Guards calls made from loadRemoteData before any enrollment has been set.
        if (enrollment == null) {
            return;
        }

        notifyCountryPropertyChanged();
        notifyCountryCodePropertyChanged();
        notifyStatePropertyChanged();
    }

    private void notifyCountryPropertyChanged() {
        // Linear search for the option whose parsed value equals the stored country id; the first
        // match is selected through setCountryPos, and no match leaves the position unchanged.
        if (countryOptions != null
                && !countryOptions.isEmpty()
                && enrollment.getData().getWorkflow().getCountryId() > 0) {
            int i = 0;
            for (CountryOption countryOption : countryOptions) {
                int value = Integer.parseInt(countryOption.getValue());
                if (value == enrollment.getData().getWorkflow().getCountryId()) {
                    setCountryPos(i);
                    notifyPropertyChanged(45);
                    return;
                }
                i++;
            }
        }
    }

    private void notifyCountryCodePropertyChanged() {
        // Same search for the phone country id, selecting through setCountryCodePos so the label
        // and workflow id stay in step.
        if (countryCodeOptions != null && enrollment.getData().getWorkflow().getPhoneCountryId() != null) {
            for (int i = 0; i < countryCodeOptions.size(); i++) {
                int id = Integer.parseInt(countryCodeOptions.get(i).getValue());
                if (id == enrollment.getData().getWorkflow().getPhoneCountryId()) {
                    setCountryCodePos(i);
                    return;
                }
            }
        }
    }

    private void notifyStatePropertyChanged() {
        // Skipped when no state id is stored or it is not positive; otherwise the first option
        // with that id is selected.
        if (stateOptions != null
                && !stateOptions.isEmpty()
                && enrollment.getData().getWorkflow().getStateId() != null
                && enrollment.getData().getWorkflow().getStateId() > 0) {
            int i = 0;
            for (StateOption stateOption : stateOptions) {
                if (Integer.parseInt(stateOption.getValue()) == enrollment.getData().getWorkflow().getStateId()) {
                    setStatePos(i);
                    notifyPropertyChanged(169);
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Holder for the three lists, built through Data::new in combineResults; its constructor takes
     * them in the same order as the zipped fetches.
     */
    private static class Data {
        final List<CountryOption> countryOptions;
        final List<CountryOption> countryCodeOptions;
        final List<StateOption> stateOptions;

        public Data(
                List<CountryOption> countryOptions,
                List<CountryOption> countryCodeOptions,
                List<StateOption> stateOptions
        ) {
            this.countryOptions = countryOptions;
            this.countryCodeOptions = countryCodeOptions;
            this.stateOptions = stateOptions;
        }
    }

    public void setFragment(EnrollmentPersonalFragment fragment) {
        this.fragment = fragment;
    }

    public void onCountrySelectorClicked() {
        if (fragment != null) {
            // Unlike setCountryPos, the dialog callback stores the country and refreshes bindings
            // but moves no focus and leaves the ignore flag untouched.
            fragment.showCountrySearchDialog(countries, countryPos -> {
                this.countryPos = countryPos;

                enrollment.getData().getWorkflow().setCountryId(
                        Integer.parseInt(countryOptions.get(countryPos).getValue())
                );

                notifyPropertyChanged(45);
                notifyPropertyChanged(44);
                notifyPropertyChanged(171);
                notifyPropertyChanged(120);
            });
        }
    }

    public void onStateSelectorClicked() {
        if (fragment != null) {
            if (states != null) {
                // The state dialog opens only after the state labels exist; a pick always moves
                // focus to the country-code spinner, with no ignore-flag check.
                fragment.showStateSearchDialog(states, statePos -> {
                    this.statePos = statePos;

                    enrollment.getData().getWorkflow().setStateId(
                            Integer.parseInt(stateOptions.get(statePos).getValue())
                    );

                    notifyPropertyChanged(169);
                    notifyPropertyChanged(168);

                    focusSubject.onNext(R.id.spinner_country_codes);
                });
            }
        }
    }

    public void onPhoneCountryCodeClicked() {
        if (fragment != null) {
            if (countryCodes != null) {
                // Passes setCountryCodePos directly, so a dialog pick updates the label, the
                // workflow and the focus exactly as a spinner selection would.
                fragment.showPhoneCountryCodeSearchDialog(countryCodes, this::setCountryCodePos);
            }
        }
    }
}
