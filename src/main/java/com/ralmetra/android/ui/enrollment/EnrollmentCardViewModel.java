/*
 * Collects and checks the card step of enrollment: the card number with its confirmation, an
 * expiry month and year, and a PIN with its confirmation, then sends them to the server. Month and
 * year picks update one Calendar, which is always kept on the last day of its month and copied
 * into the enrollment data. validation() resets and recomputes every error field and notifies the
 * bound views. submit() chooses between a full physical-card request and a PIN-only in-app
 * request; both send their result to one handler that moves on to the next page or shows the
 * server's error.
 */
package com.ralmetra.android.ui.enrollment;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.IResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.network.models.EnrollmentResponse;
import com.ralmetra.android.utilities.ValidationUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

public class EnrollmentCardViewModel extends BaseEnrollmentViewModel {

    /**
     * Host used to open the picker dialogs; it may be null, so both selector click handlers check
     * it before use.
     */
    private EnrollmentCardFragment fragment;

    private final SimpleDateFormat sdfMonth = new SimpleDateFormat("M", Locale.US);
    private final SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.US);

    /**
     * Month names from resources; an index into this array is used directly as a Calendar.MONTH
     * value, so entry 0 must be January.
     */
    @Bindable private final String[] months;
    @Bindable private int monthsPos;
    /**
     * Entry 0 is a blank entry meaning no year chosen yet; entries 1 to 11 are the current year
     * and the ten after it.
     */
    @Bindable private String[] years;
    @Bindable private int yearsPos;
    @Bindable private String pin;
    @Bindable private String pinConfirm;
    @Bindable private String cardNumberConfirm;
    /**
     * Single source of the expiry; every change re-pins it to the month's last day before it is
     * copied into the enrollment data.
     */
    private final Calendar expDate;

    @Bindable private String cardNumberError;
    @Bindable private String cardNumberConfirmError;
    @Bindable private String pinError;
    @Bindable private String pinConfirmError;
    @Bindable private String expError;

    private final ApiManager apiManager;

    public EnrollmentCardViewModel(ApiManager apiManager,
                                   SessionManager sessionManager,
                                   IResManager resManager,
                                   FirebaseAnalyticsUtil analyticsUtil) {
        super(sessionManager, analyticsUtil);
        this.apiManager = apiManager;
        this.expDate = Calendar.getInstance();
        this.months = resManager.getStringArray(R.array.months);
        // Starts the month picker on the current month, using the same 0-based index as the months
        // array.
        this.monthsPos = expDate.get(Calendar.MONTH);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // With a current year Y this yields ["", "Y", "Y+1", ..., "Y+10"], so picker position p >=
        // 1 stands for year Y + p - 1.
        this.years = new String[12];

        this.years[0] = "";
        for (int i = 1; i <= 11; i++) {
            this.years[i] = String.valueOf(year + (i - 1));
        }

        // Starts on the blank entry, so validation fails on expiry until the user picks a year,
        // even though expDate already holds the current year.
        this.yearsPos = 0;

        // An expiry holds through the whole of its month, so the date is moved to the last day; in
        // a 30-day month the day becomes 30.
        expDate.set(Calendar.DAY_OF_MONTH, expDate.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @SuppressWarnings("WeakerAccess")
    public void setFragment(EnrollmentCardFragment fragment) {
        this.fragment = fragment;
    }

    public @Bindable
    String getCardNumber() {
        // Reads straight through to the enrollment data, so setEnrollment must run before the
        // binding asks for this value.
        return enrollment.getData().getCardNumber();
    }

    public void setCardNumber(String cardNumber) {
        this.enrollment.getData().setCardNumber(cardNumber);
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getCardNumberConfirm() {
        return this.cardNumberConfirm;
    }

    public void setCardNumberConfirm(String cardNumberConfirm) {
        this.cardNumberConfirm = cardNumberConfirm;
    }

    public String getCardNumberError() {
        return this.cardNumberError;
    }

    public String getPinConfirm() {
        return pinConfirm;
    }

    public void setPinConfirm(String pinConfirm) {
        this.pinConfirm = pinConfirm;
    }

    public String getCardNumberConfirmError() {
        return this.cardNumberConfirmError;
    }

    public int getMonthsPos() {
        return this.monthsPos;
    }

    public void setMonthsPos(int monthsPos) {

        // Re-selecting the same month does nothing, so it causes no redundant notify and no focus
        // jump.
        if (this.monthsPos != monthsPos) {
            this.monthsPos = monthsPos;
            // The day is set to 1 first because Calendar is lenient: going from Jan 31 straight to
            // February would give Feb 31, which rolls into March; from day 1 the max for February
            // is found correctly.
            expDate.set(Calendar.DAY_OF_MONTH, 1);
            expDate.set(Calendar.MONTH, monthsPos);
            expDate.set(Calendar.DAY_OF_MONTH, expDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            // The enrollment gets a Date snapshot; later changes to expDate reach it only through
            // calls like this one.
            enrollment.getData().setExpirationDate(expDate.getTime());
            notifyPropertyChanged(BR.monthsPos);
            // After a month is picked, focus moves on to the year selector.
            focusSubject.onNext(R.id.tvSelectedYear);
        }
    }

    public void onMonthSelectorClicked() {
        if (this.fragment != null) {
            // The picker calls setMonthsPos with the index the user chose.
            fragment.showSearchableListDialog(this.months, this::setMonthsPos);
        }
    }

    public int getYearsPos() {
        return this.yearsPos;
    }

    public void setYearsPos(int yearsPos) {

        if (this.yearsPos != yearsPos) {
            // Position 0 is the blank entry and is ignored, so once a year is chosen this setter
            // cannot return to blank.
            if (yearsPos > 0) {
                this.yearsPos = yearsPos;
                // Same day-1 guard as for the month: Feb 29 moved into a non-leap year would
                // otherwise roll over to Mar 1.
                expDate.set(Calendar.DAY_OF_MONTH, 1);
                // Takes the year from the label itself, so position p sets year Y + p - 1.
                expDate.set(Calendar.YEAR, Integer.parseInt(years[yearsPos]));
                expDate.set(Calendar.DAY_OF_MONTH, expDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                enrollment.getData().setExpirationDate(expDate.getTime());
                notifyPropertyChanged(BR.yearsPos);
                // After a year is picked, focus moves on to the PIN field.
                focusSubject.onNext(R.id.til_pin);
            }
        }
    }

    public void onYearSelectorClicked() {
        if (this.fragment != null) {
            fragment.showSearchableListDialog(this.years, this::setYearsPos);
        }
    }

    public String[] getYears() {
        return this.years;
    }

    public String[] getMonths() {
        return months;
    }

    public String getPinError() {
        return pinError;
    }

    public String getPinConfirmError() {
        return pinConfirmError;
    }

    /**
     * True once a real year has been picked, i.e. any position other than the blank entry 0.
     */
    public boolean isYearSelected() {
        return this.yearsPos > 0;
    }

    @Override
    protected boolean validation() {
        boolean isValid = true;

        // Every error field is cleared before the checks, so a message fixed since the last
        // attempt disappears; the in-app branch leaves the card-number errors untouched.
        if (isPhysicalCard()) {
            this.expError = "";
            this.pinConfirmError = "";
            this.pinError = "";
            this.cardNumberConfirmError = "";
            this.cardNumberError = "";
            this.apiError = "";
        }
        else {
            this.expError = "";
            this.pinConfirmError = "";
            this.pinError = "";
            this.apiError = "";
        }

        if (isPhysicalCard()) {
            if (ValidationUtil.isEmpty(getCardNumber())) {
                // The card-number checks come first, so they pass true rather than isValid.
                focusIfFirstError(true, R.id.til_card_number);
                cardNumberError = "Please enter your card number.";
                isValid = false;
            }
            else if (!ValidationUtil.isValidConfirm(getCardNumber(), getCardNumberConfirm())) {
                focusIfFirstError(true, R.id.til_card_number_confirm);
                cardNumberConfirmError = "Those card numbers did not match. Please try again.";
                isValid = false;
            }
            // Fails when the end of the chosen month is not strictly after now, or when the year
            // is still on the blank entry.
            if (!(expDate.compareTo(Calendar.getInstance()) > 0) || yearsPos == 0) {
                focusIfFirstError(isValid, R.id.til_exp);
                expError = "Please enter a valid expiration date.";
                isValid = false;
            }
        }

        if (ValidationUtil.isEmpty(getPin())) {
            // Later checks pass isValid, which tells focusIfFirstError whether an earlier check
            // already failed.
            focusIfFirstError(isValid, R.id.til_pin);
            pinError = "Please create a PIN number.";
            isValid = false;
        }
        if (!ValidationUtil.isValidPin(getPin())) {
            focusIfFirstError(isValid, R.id.til_pin);
            pinError = "Your PIN must be 4 numbers.";
            isValid = false;
        }
        else if (!ValidationUtil.isValidConfirm(getPin(),getPinConfirm())) {
            focusIfFirstError(isValid, R.id.til_pin_confirm);
            pinConfirmError = "Those PIN numbers did not match. Please try again.";
            isValid = false;
        }

        // The in-app branch only raises the error fields it reset above.
        if (isPhysicalCard()) {
            notifyPropertyChanged(BR.cardNumberError);
            notifyPropertyChanged(BR.cardNumberConfirmError);
            notifyPropertyChanged(BR.pinError);
            notifyPropertyChanged(BR.pinConfirmError);
            notifyPropertyChanged(BR.expError);
            notifyPropertyChanged(BR.apiError);
        }
        else {
            notifyPropertyChanged(BR.pinError);
            notifyPropertyChanged(BR.pinConfirmError);
            notifyPropertyChanged(BR.apiError);
        }

        // A failed attempt is logged as one analytics event whose text joins all error strings
        // with two spaces.
        if (!isValid) {
            logFirebaseEvent(
                    false,
                    apiError + "  " + cardNumberError +
                            "  " + cardNumberConfirmError +
                            "  " + pinError + "  " + pinConfirmError +
                            "  " + expError,
                    "enrollment_card_details_submitted"
            );
        }

        return isValid;
    }

    @Override
    protected void submit() {
        super.submit();
        // Loading is cleared in onSaveCardDetailsCompleted when a Result comes back.
        setLoading(true);

        String domain = "::1";
        // The expiry is non-null once setEnrollment has run; converting in the system zone keeps
        // the same calendar day that expDate shows.
        LocalDate expirationDate = Objects.requireNonNull(enrollment.getData().getExpirationDate())
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        // getMonthValue is 1-based, unlike Calendar.MONTH: picker position 2 sends "3", and the
        // year goes as its full number.
        String expirationMonth = String.valueOf(expirationDate.getMonthValue());
        String expirationYear = String.valueOf(expirationDate.getYear());

        if (isPhysicalCard()) {
            // The ids wrapped in requireNonNull throw NullPointerException before any request is
            // made if missing.
            getDisposables().add(apiManager.saveCardDetails(
                    Objects.requireNonNull(enrollment.getData().getWorkflowId()),
                    Objects.requireNonNull(enrollment.getData().getCardId()).intValue(),
                    getCardNumber(),
                    expirationMonth,
                    expirationYear,
                    getPin(),
                    Objects.requireNonNull(enrollment.getData().getBankProductId()).intValue(),
                    enrollment.getData().getCompanionParticipant(),
                    enrollment.getData().getProductGroupId(),
                    enrollment.getData().getClientId(),
                    domain,
                    enrollment.getData().getParticipantId(),
                    Objects.requireNonNull(enrollment.getData().getCardProductId()).intValue(),
                    enrollment.getData().getPageNumber())
                    .subscribe(
                            this::onSaveCardDetailsCompleted,
                            this::handleFailure)
            );
        }
        else {
            // An in-app card needs only the workflow, participant, card id and PIN; no card number
            // or expiry is sent.
            getDisposables().add(apiManager.saveInAppCardDetails(
                    Objects.requireNonNull(enrollment.getData().getWorkflowId()),
                    enrollment.getData().getParticipantId(),
                    Objects.requireNonNull(enrollment.getData().getCardId()).intValue(),
                    getPin()
            ).subscribe(this::onSaveCardDetailsCompleted, this::handleFailure)
            );
        }
    }

    private void handleFailure(Throwable t) {
         // A thrown error is logged as a failed submission before the shared failure handling.
         logFirebaseEvent(false, t.getMessage(), "enrollment_card_details_submitted");
         onFailure(t);
    }

    private void onSaveCardDetailsCompleted(Result<EnrollmentResponse> result) {
        // Loading is cleared first, whichever outcome the Result holds.
        setLoading(false);
        result.doOnSuccess(enrollmentResponse -> {

                    logFirebaseEvent(true, "", "enrollment_card_details_submitted");
                    // Stores the server's next page before doneSubject emits, so subscribers see
                    // the updated enrollment.
                    enrollment.getData().setNextPage(enrollmentResponse.getNextPage());
                    doneSubject.onNext(enrollment);

                    return Unit.INSTANCE;
                }).doOnErrors(errors -> {

                    // Only the first error in the list is used; an empty list shows nothing.
                    com.ralmetra.android.core.Error error = errors.isEmpty() ? null : errors.get(0);
                    if (error != null) {
                        logFirebaseEvent(false, error.getMessage(), "enrollment_card_details_submitted");

                        // A server error with code "ExpDate" also shows its message under the
                        // expiry field, then goes through the general handling.
                        if (Objects.equals(error.getCode(), "ExpDate")) {
                            focusIfFirstError(true, R.id.til_exp);
                            expError = error.getMessage();
                            notifyPropertyChanged(BR.expError);
                        }

                        handleApiError(error);
                    }

                    return Unit.INSTANCE;
                }).doOnFatal(error -> {

                    onFailure(error);

                    return Unit.INSTANCE;
                }
        );
    }

    public String getExpError() {
        return this.expError;
    }

    /**
     * if has in app card, then it is not a physical card
     */
    @SuppressWarnings("WeakerAccess")
    public Boolean isPhysicalCard() {
        return !enrollment.getData().getHasInAppCard();
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        // Runs after the base stores the enrollment, so the data always starts with the current
        // end-of-month expiry, which submit later requires to be non-null.
        super.setEnrollment(enrollment);

        this.enrollment.getData().setExpirationDate(expDate.getTime());
    }
}
