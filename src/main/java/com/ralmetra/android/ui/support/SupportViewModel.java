/*
 * Holds the support form's field values and error messages, which the layout reads through
 * bindable getters and sets through the setters. onViewCreated builds the topic list. Submitting
 * validates every field and, only when all pass, sends one request through ApiManager with the
 * device model and OS version attached. A successful response whose isOk is true is pushed on
 * doneSubject for the fragment to navigate. A date-of-birth click is pushed on dobSubject, and the
 * fragment answers through setDob. Pending requests are dropped when the view is destroyed.
 */
package com.ralmetra.android.ui.support;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.IResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.models.SupportRequestResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.utilities.RX;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public class SupportViewModel extends LegacyBaseViewModel {

    /**
     * Carries no data; each emission only asks the observer to show a date picker.
     */
    public final PublishSubject<Object> dobSubject = PublishSubject.create();
    /**
     * Emits only responses whose isOk() returns true.
     */
    public final PublishSubject<SupportRequestResponse> doneSubject = PublishSubject.create();
    /**
     * Maps each label shown to the user to the value sent to the API. Insertion order is kept, so
     * position i in supportTopics always names the key whose value is sent.
     */
    private Map<String, String> supportTopicsWithValueToSend = new LinkedHashMap<>();

    private final String osVersion;
    private final String deviceModel;
    private final ApiManager apiManager;
    private final IResManager resManager;
    private final SessionManager sessionManager;

    /**
     * Written only by validation and read right after it in submitOnClickListener.
     */
    private boolean isValid;
    private boolean isLoading;

    /**
     * Each error field is null until the first validation, then "" for a field that passed or a
     * message for one that failed.
     */
    @Bindable private String confirmEmail;
    @Bindable private String confirmEmailError;

    @Bindable private String cardNumber;

    @Bindable private String contactMethodError;

    @Bindable private String dob;

    @Bindable private String email;
    @Bindable private String emailError;

    @Bindable private String employeeId;
    @Bindable private String employeeIdError;

    @Bindable private String firstName;
    @Bindable private String firstNameError;

    @Bindable private String lastName;
    @Bindable private String lastNameError;

    @Bindable private String location;

    @Bindable private String passportCountry;
    @Bindable private String passportCountryError;

    @Bindable private String passportNumber;
    @Bindable private String passportNumberError;

    @Bindable private String supportQuestion;
    @Bindable private String supportQuestionError;

    /**
     * The map's keys in insertion order. supportTopicsPos indexes into this array, and position 0
     * is the placeholder label.
     */
    @Bindable private String[] supportTopics;
    @Bindable private String supportTopicError;
    @Bindable private int supportTopicsPos;

    /**
     * Holds the in-flight support request so onViewDestroyed can drop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * deviceModel and osVersion are stored as given and sent unchanged with every request.
     */
    public SupportViewModel(ApiManager apiManager, SessionManager sessionManager, IResManager resManager,
                            String deviceModel, String osVersion) {
        this.apiManager = apiManager;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.resManager = resManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onViewCreated(@NonNull ViewModeled viewModeled) {
        super.onViewCreated(viewModeled);
        // Calling this again is harmless: re-putting existing keys keeps the map at 15 entries in
        // the same order.
        setupTopics();
        notifyPropertyChanged(BR.supportTopics);
    }

    private void setupTopics() {
        // Placeholder entry with an empty value; validation rejects position 0, so this value is
        // never sent.
        supportTopicsWithValueToSend.put("Support Topic", "");
        supportTopicsWithValueToSend.put("Bank account", "bank_account/allocation");
        supportTopicsWithValueToSend.put("Blocked card", "blocked_card");
        supportTopicsWithValueToSend.put("Dispute", "dispute");
        supportTopicsWithValueToSend.put("Enrollment", "enrollment");
        supportTopicsWithValueToSend.put("FaceCheck", "facecheck");
        supportTopicsWithValueToSend.put("Forgot password", "forgot_password");
        supportTopicsWithValueToSend.put("Forgot PIN", "forgot_pin");
        supportTopicsWithValueToSend.put("Forgot security question", "forgot_security_question");
        supportTopicsWithValueToSend.put("Forgot username", "forgot_username");
        supportTopicsWithValueToSend.put("GDPR", "gdpr");
        supportTopicsWithValueToSend.put("Lost/stolen card", "lost/stolen_card");
        supportTopicsWithValueToSend.put("Money transfer", "money_transfer");
        supportTopicsWithValueToSend.put("Need new card", "need_new_card");
        supportTopicsWithValueToSend.put("Something else", "other");

        // Copies the keys in order. With the 15 entries above, the array has length 15, indexes 0
        // to 14.
        supportTopics = new String[supportTopicsWithValueToSend.size()];
        int x = 0;
        for (String s : supportTopicsWithValueToSend.keySet()) {
            supportTopics[x] = s;
            x++;
        }
    }

    /**
     * Clears every error to "" first, so messages from an earlier attempt disappear. Each check
     * then runs on its own, so all failing fields are reported together instead of stopping at the
     * first one. A check tests only for null or length 0, so a value of " " passes.
     */
    private void validation() {
        isValid = true;
        emailError = "";
        confirmEmailError = "";
        firstNameError = "";
        lastNameError = "";
        supportQuestionError = "";
        passportNumberError = "";
        passportCountryError = "";
        contactMethodError = "";
        employeeIdError = "";
        supportTopicError = "";

        if (firstName == null || firstName.length() == 0) {
            isValid = false;
            firstNameError = "Please enter a valid first name";
        }

        if (lastName == null || lastName.length() == 0) {
            isValid = false;
            lastNameError = "Please enter a valid last name";
        }

        if (email == null || email.length() == 0) {
            isValid = false;
            emailError = "Please enter a valid email";
        } else if (!(email.equals(confirmEmail))) {
            isValid = false;
            confirmEmailError = "Please enter the same email";
        }

        // Position 0 is the placeholder label, so no real topic is chosen.
        if (supportTopicsPos == 0) {
            isValid = false;
            supportTopicError = "Please select a valid support topic";
        }

        if (supportQuestion == null || supportQuestion.length() == 0) {
            isValid = false;
            supportQuestionError = "Please enter a question";
        }

        if (employeeId == null || employeeId.length() == 0) {
            isValid = false;
            employeeIdError = "Please enter a valid employee id";
        }

        if (passportNumber == null || passportNumber.length() == 0) {
            isValid = false;
            passportNumberError = "In this field please provide your passport number or your U.S. social security number.";
        }

        if (passportCountry == null || passportCountry.length() == 0) {
            isValid = false;
            passportCountryError = "Please enter a document issuing country.";
        }

        // Notifications are sent once, after every check, so the bound views refresh together.
        notifyPropertyChanged(BR.firstNameError);
        notifyPropertyChanged(BR.lastNameError);
        notifyPropertyChanged(BR.emailError);
        notifyPropertyChanged(BR.confirmEmailError);
        notifyPropertyChanged(BR.employeeIdError);
        notifyPropertyChanged(BR.passportNumberError);
        notifyPropertyChanged(BR.passportCountryError);
        notifyPropertyChanged(BR.supportQuestionError);
        notifyPropertyChanged(BR.supportTopicError);
    }

    /**
     * RX.Ignore.INSTANCE is only a signal value; the fragment ignores it.
     */
    public void onDOBClick() {
        dobSubject.onNext(RX.Ignore.INSTANCE);
    }

    /**
     * When validation fails, the loading flag is left unchanged and nothing is sent.
     */
    public void submitOnClickListener() {
        validation();
        if (isValid) {
            setLoading(true);
            doSupportRequest();
        }
    }

    /**
     * The topic value is looked up through the selected label. For example, supportTopicsPos 1
     * gives "Bank account", which sends "bank_account/allocation". The contact method is always
     * "Email".
     */
    private void doSupportRequest() {
        compositeDisposable.add(
            apiManager.support(
                firstName,
                lastName,
                email,
                confirmEmail,
                employeeId,
                dob,
                passportNumber,
                passportCountry,
                location,
                cardNumber,
                "Email",
                supportTopicsWithValueToSend.get(supportTopics[supportTopicsPos]),
                supportQuestion,
                deviceModel,
                osVersion
            ).subscribe(this::onSupportSuccess, this::onFailure)
        );
    }


    @Override
    public void onViewDestroyed() {
        // Dropped before the base teardown, so a late response no longer reaches this view model's
        // callbacks.
        compositeDisposable.clear();
        super.onViewDestroyed();
    }

    /**
     * Runs when the request stream itself errors; the loading flag is turned off before the
     * message is shown.
     */
    private void onFailure(Throwable throwable) {
        setLoading(false);
        displayErrorMessageFor(throwable);
    }

    /**
     * The loading flag is turned off whatever the outcome. A successful Result whose response is
     * not ok emits nothing and shows no message, while a failed Result shows its error. Both
     * lambdas return Unit.INSTANCE because they are Kotlin function types.
     */
    private void onSupportSuccess(Result<SupportRequestResponse> result) {
        setLoading(false);
        result.doOnSuccess(response -> {
            if (response.isOk()) {
                doneSubject.onNext(response);
            }
            return Unit.INSTANCE;
        }).doOnFailure(err -> {
            displayErrorMessageFor(err);
            return Unit.INSTANCE;
        });
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Notifies BR.loading, the id linked to the bindable isLoading getter.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public String getEmailError() {
        return emailError;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstNameError() {
        return firstNameError;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNameError() {
        return lastNameError;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getConfirmEmailError() {
        return confirmEmailError;
    }

    public String getSupportQuestion() {
        return supportQuestion;
    }

    public void setSupportQuestion(String supportQuestion) {
        this.supportQuestion = supportQuestion;
    }

    public String getSupportQuestionError() {
        return supportQuestionError;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Unlike the other setters, this one notifies, so a date picked in the fragment's dialog shows
     * in the bound view.
     */
    public void setDob(String dob) {
        this.dob = dob;
        notifyPropertyChanged(BR.dob);
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getPassportNumberError() {
        return passportNumberError;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContactMethodError() {
        return contactMethodError;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public void setPassportCountry(String passportCountry) {
        this.passportCountry = passportCountry;
    }

    public String getPassportCountryError() {
        return passportCountryError;
    }

    public String getEmployeeIdError() {
        return employeeIdError;
    }

    public String[] getSupportTopics() {
        return supportTopics;
    }

    public int getSupportTopicsPos() {
        return supportTopicsPos;
    }

    /**
     * The value is not range-checked here, yet doSubmit indexes supportTopics with it, so it must
     * stay within 0 to 14.
     */
    public void setSupportTopicsPos(int pos) {
        this.supportTopicsPos = pos;
    }

    public String getSupportTopicError() {
        return supportTopicError;
    }
}
