/*
 * Holds the signed-in user's profile as display strings and error flags for the sender information
 * screen, each exposed through a getter and pushed to the layout with notifyPropertyChanged. The
 * profile comes from SessionManager at construction, and again through onUserProfileUpdated, which
 * also stores the new profile in the session. Both paths go through updateUserProfileUI, which
 * rebuilds the strings and then sets or clears the error flags from the profile's validation
 * errors. The fragment registers itself with setFragment so that the edit button and
 * validateCurrentFields can call back into it.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Error;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.models.UserProfile;
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.DateFormatter;

import java.util.List;

public class SenderInformationViewModel extends LegacyBaseViewModel {

    private final ApiManager apiManager;
    private final SessionManager sessionManager;

    //User Profile Observables
    @Bindable
    private String userName = "";
    @Bindable
    private String userBirthdate = "";
    @Bindable
    private String userEmail = "";
    @Bindable
    private String userPhoneNumber = "";
    @Bindable
    private String userLine1Address = "";
    @Bindable
    private String userLine2Address = "";
    @Bindable
    private Boolean displayAddressLine2 = false;
    @Bindable
    private String userCity = "";
    @Bindable
    private String userCountry = "";
    /**
     * Set true by handleValidationErrors whenever the profile has any validation error; the
     * fragment reads it to block the Next button with an alert.
     */
    @Bindable
    private Boolean userProfileErrors = false;
    @Bindable
    private Boolean validatingFields = false;
    //Specific user profile errors
    @Bindable
    private Boolean userProfileNameErrors = false;
    @Bindable
    private Boolean userProfileBirthDateErrors = false;
    @Bindable
    private Boolean userProfileEmailErrors = false;
    @Bindable
    private Boolean userProfilePhoneErrors = false;
    @Bindable
    private Boolean userProfileAddressErrors = false;

    /**
     * Null until setFragment runs, so onEditClicked and validateCurrentFields depend on the
     * fragment having registered first.
     */
    private SenderInformationFragment fragment;

    public SenderInformationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;

        // Fills the bound fields before any view exists; a null session profile leaves every
        // string empty and every flag false.
        updateUserProfileUI(sessionManager.getUserProfile());
    }

    public void updateUserProfileUI(UserProfile userProfile) {
        // A null profile leaves every field and flag at its previous value.
        if (userProfile == null) {
            return;
        }

        userName = userProfile.getFirstName() + " " + userProfile.getLastName();
        userBirthdate = DateFormatter.dateFormatter(userProfile.getBirthDate(), "dd MMMM yyyy");
        userEmail = userProfile.getEmail();

        // Show the phone code in front of the number
        if (
            userProfile.getPhoneNumbers().size() > 0 && userProfile.getPhoneNumbers().get(0).getPhoneCountry() != null
            && userProfile.getPhoneNumbers().get(0).getNumber() != null
            && !userProfile.getPhoneNumbers().get(0).getNumber().equals("")
            && !userProfile.getPhoneNumbers().get(0).getPhoneCountry().getPhoneCode().equals("")) {

            // Built only when the first phone number has a country, a non-empty number and a
            // non-empty phone code; for example, code 44 and number 7700900123 give "+44
            // 7700900123". Otherwise the line is blanked, including when the profile has no phone
            // numbers.
            userPhoneNumber = "+" + userProfile.getPhoneNumbers().get(0).getPhoneCountry().getPhoneCode() + " "
                + userProfile.getPhoneNumbers().get(0).getNumber();
        } else {
            userPhoneNumber = "";
        }

        userLine1Address = userProfile.getAddress().getLine1();
        userLine2Address = userProfile.getAddress().getLine2();

        if (userLine2Address != null && !userLine2Address.equals("")) {
            setDisplayAddressLine2(true);
        } else {
            setDisplayAddressLine2(false);
        }

        UserProfile.Address updatedAddress = userProfile.getAddress();

        if (updatedAddress.getCity() == null) {
            updatedAddress.setCity("");
        }

        if (updatedAddress.getPostalCode() == null) {
            updatedAddress.setPostalCode("");
        }

        if (updatedAddress.getLine1() == null) {
            updatedAddress.setLine1("");
        }

        userCity = updatedAddress.getCity() + " " + updatedAddress.getPostalCode();

        // userCountry changes only when both province and country are present; otherwise it keeps
        // its earlier text, such as that of a previous profile.
        if (updatedAddress.getProvince() != null && updatedAddress.getCountry() != null) {
            userCountry = updatedAddress.getProvince().getName() + ", "
                + updatedAddress.getCountry().getName();
        }

        // Data binding property ids
        notifyPropertyChanged(BR.userName);
        notifyPropertyChanged(BR.userBirthdate);
        notifyPropertyChanged(BR.userEmail);
        notifyPropertyChanged(BR.userPhoneNumber);
        notifyPropertyChanged(BR.userLine1Address);
        notifyPropertyChanged(BR.userLine2Address);
        notifyPropertyChanged(BR.displayAddressLine2);
        notifyPropertyChanged(BR.userCity);
        notifyPropertyChanged(BR.userCountry);

        // Flags are set after the strings are published. An empty error list clears every flag,
        // while a non-empty one only turns flags on.
        if (userProfile.getValidationErrors().size() > 0) {
            //We have validation errors
            handleValidationErrors(userProfile.getValidationErrors());
        } else {
            //No errors were found in the validation
            resetAllErrors();
        }
    }

    /**
     * Code US100 maps to the email flag, US101 through US106 to the address flag and US107 to the
     * phone flag; any other code raises only the general flag. Flags set for an earlier profile
     * stay on until resetAllErrors runs for an error-free profile.
     */
    private void handleValidationErrors(List<Error> errors) {
        setUserProfileErrors(true);

        //Display specific errors
        for (Error error : errors) {
            switch (error.getCode()) {
                case "US100":
                    setUserProfileEmailErrors(true);
                    break;
                case "US101":
                case "US102":
                case "US103":
                case "US104":
                case "US105":
                case "US106":
                    setUserProfileAddressErrors(true);
                    break;
                case "US107":
                    setUserProfilePhoneErrors(true);
                    break;
            }
        }
    }

    private void resetAllErrors() {
        setUserProfileErrors(false);
        setUserProfileNameErrors(false);
        setUserProfileBirthDateErrors(false);
        setUserProfileEmailErrors(false);
        setUserProfilePhoneErrors(false);
        setUserProfileAddressErrors(false);
    }

    public void setFragment(SenderInformationFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Use the countries kept in the session
     */
    public Country[] getCountriesFromSession() {
        // Copies the session's country list into an array for the adapter and the edit modal; the
        // zero-length argument only fixes the element type.
        return sessionManager.getListOfCountries().toArray(new Country[0]);
    }

    public UserProfile getUserProfile() {
        return sessionManager.getUserProfile();
    }

    /**
     * Takes a View so it fits a click-handler signature; the argument is not read.
     */
    public void onEditClicked(View view) {
        fragment.presentEditModal();
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    /**
     * Stores the edited profile in the session first, so getUserProfile and later screens see it,
     * then refreshes the bound strings and flags.
     */
    public void onUserProfileUpdated(UserProfile userProfile) {
        sessionManager.setUserProfile(userProfile);

        //Set our state variables that get bound to the UI
        updateUserProfileUI(userProfile);
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserLine1Address() {
        return userLine1Address;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserBirthdate() {
        return userBirthdate;
    }

    public String getUserLine2Address() {
        return userLine2Address;
    }

    public Boolean getDisplayAddressLine2() {
        return displayAddressLine2;
    }

    /**
     * Like every setter below, it writes its field and notifies the binding with the matching BR
     * id, so bound views update at once.
     */
    public void setDisplayAddressLine2(Boolean displayAddressLine2) {
        this.displayAddressLine2 = displayAddressLine2;
        notifyPropertyChanged(BR.displayAddressLine2);
    }

    /**
     * Moves on by calling the fragment's transitionScreens, which asks the activity for its next
     * screen.
     */
    public void validateCurrentFields(String quoteId, List<ValidateMoneyTransferWorkflowBody.Field> fieldList) {
        fragment.transitionScreens();
    }

    public Boolean getValidatingFields() {
        return validatingFields;
    }

    public void setValidatingFields(Boolean validatingFields) {
        this.validatingFields = validatingFields;
        notifyPropertyChanged(BR.validatingFields);
    }

    public Boolean getUserProfileErrors() {
        return userProfileErrors;
    }

    public void setUserProfileErrors(Boolean userProfileErrors) {
        this.userProfileErrors = userProfileErrors;
        notifyPropertyChanged(BR.userProfileErrors);
    }

    public Boolean getUserProfileNameErrors() {
        return userProfileNameErrors;
    }

    public void setUserProfileNameErrors(Boolean userProfileNameErrors) {
        this.userProfileNameErrors = userProfileNameErrors;
        notifyPropertyChanged(BR.userProfileNameErrors);
    }

    public Boolean getUserProfileBirthDateErrors() {
        return userProfileBirthDateErrors;
    }

    public void setUserProfileBirthDateErrors(Boolean userProfileBirthDateErrors) {
        this.userProfileBirthDateErrors = userProfileBirthDateErrors;
        notifyPropertyChanged(BR.userProfileBirthDateErrors);
    }

    public Boolean getUserProfileEmailErrors() {
        return userProfileEmailErrors;
    }

    public void setUserProfileEmailErrors(Boolean userProfileEmailErrors) {
        this.userProfileEmailErrors = userProfileEmailErrors;
        notifyPropertyChanged(BR.userProfileEmailErrors);
    }

    public Boolean getUserProfilePhoneErrors() {
        return userProfilePhoneErrors;
    }

    public void setUserProfilePhoneErrors(Boolean userProfilePhoneErrors) {
        this.userProfilePhoneErrors = userProfilePhoneErrors;
        notifyPropertyChanged(BR.userProfilePhoneErrors);
    }

    public Boolean getUserProfileAddressErrors() {
        return userProfileAddressErrors;
    }

    public void setUserProfileAddressErrors(Boolean userProfileAddressErrors) {
        this.userProfileAddressErrors = userProfileAddressErrors;
        notifyPropertyChanged(BR.userProfileAddressErrors);
    }

}
