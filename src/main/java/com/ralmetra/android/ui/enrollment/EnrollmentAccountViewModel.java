package com.ralmetra.android.ui.enrollment;

import android.text.Html;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.IResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.models.PasswordRule;
import com.ralmetra.android.models.SupportingDoc;
import com.ralmetra.android.network.models.EnrollmentResponse;
import com.ralmetra.android.text.style.CharSequenceExtKt;
import com.ralmetra.android.utilities.ValidationUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Shared state is the enrollment set by setEnrollment. Nearly every getter and setter dereferences
 * it, so it must be set first.
 */
public class EnrollmentAccountViewModel extends BaseEnrollmentViewModel {

    /**
     * Error texts for the disclosures and e-sign checkboxes. validation() resets them to empty
     * before each run.
     */
    @Bindable public String acceptDisclosuresError;
    @Bindable public String acceptESignError;
    private final IResManager resManager;
    /**
     * PublishSubject delivers only to current subscribers, so a tap emitted before the fragment
     * subscribes is lost.
     */
    public final PublishSubject<List<SupportingDoc>> disclosuresClickSubject = PublishSubject.create();
    public final PublishSubject<SupportingDoc> eSignClickSubject = PublishSubject.create();
    /**
     * The password stays here until a successful save copies it into the enrollment.
     */
    @Bindable private String password;
    @Bindable private String confirmPassword;
    @Bindable private String passwordError;
    @Bindable private String passwordErrorConfirm;

    @Bindable private String usernameError;

    private final ApiManager apiManager;

    public EnrollmentAccountViewModel(
            ApiManager apiManager,
            SessionManager sessionManager,
            IResManager resManager,
            FirebaseAnalyticsUtil firebaseAnalyticsUtil
    ) {
        super(sessionManager, firebaseAnalyticsUtil);
        this.apiManager = apiManager;
        this.resManager = resManager;
    }

    @Bindable
    public String getUsername() {
        return enrollment.getData().getWorkflow().getUserName();
    }

    public void setUsername(String username) {
        // Trims the value before storing it, so a null argument throws.
        enrollment.getData().getWorkflow().setUserName(username.trim());
    }

    public String getEmail() {
        return enrollment.getData().getWorkflow().getEmail();
    }
    public void setEmail(String email) {
        enrollment.getData().getWorkflow().setEmail(email);
    }

    @Override
    protected boolean validation() {
        passwordErrorConfirm = "";
        passwordError = "";
        usernameError = "";
        acceptDisclosuresError = "";
        acceptESignError = "";

        boolean isValid = true;

        isValid = validateUsername(isValid);
        isValid = validatePassword(isValid);

        if (!hasAcceptedDisclosures()) {
            focusIfFirstError(isValid, R.id.cb_disclosures);
            acceptDisclosuresError = "Please check the disclosures box to continue.";
            isValid = false;
        }

        if (!hasAcceptedESign()) {
            focusIfFirstError(isValid, R.id.cb_esign);
            acceptESignError = resManager.getString(R.string.enrollment_error_esign_not_accepted);
            isValid = false;
        }

        // Refresh the bound error fields
        notifyPropertyChanged(BR.usernameError);
        notifyPropertyChanged(BR.passwordError);
        notifyPropertyChanged(BR.passwordErrorConfirm);
        notifyPropertyChanged(BR.acceptDisclosuresError);
        notifyPropertyChanged(BR.acceptESignError);

        // The failure event joins the messages with two spaces, except a single space before the
        // e-sign message. Empty messages still add their separators.
        if (!isValid) {
            logFirebaseEvent(
                    false,
                    usernameError
                            + "  "
                            + passwordError
                            + "  "
                            + passwordErrorConfirm
                            + "  "
                            + acceptDisclosuresError
                            + " "
                            + acceptESignError,
                    "enrollment_account_created"
            );
        }

        return isValid;
    }

    /**
     * The first failing check sets its message and returns false; if all pass, the incoming
     * isValid is returned unchanged. For example, "user_1" passes the empty, length and letter
     * checks, but the underscore matches the special-character pattern, so it fails.
     */
    private boolean validateUsername(boolean isValid) {
        if (ValidationUtil.isEmpty(getUsername())) {
            focusIfFirstError(isValid, R.id.til_username);
            usernameError = "Please create a username.";
            return false;
        }
        if (getUsername().length() < 6) {
            focusIfFirstError(isValid, R.id.til_username);
            usernameError = "Your username must be at least 6 characters.";
            return false;
        }
        // matches() must match the whole string, so the surrounding .* lets the letter appear
        // anywhere.
        Pattern letter = Pattern.compile(".*[a-zA-Z]+.*");
        Matcher hasLetter = letter.matcher(getUsername());
        if (!hasLetter.matches()) {
            focusIfFirstError(isValid, R.id.til_username);
            usernameError = "Your username must contain an alpha character (the alphabet).";
            return false;
        }

        Pattern special = Pattern.compile (".*[!#$%^&*@.\\-_=+\\'\\\"?|:;,~`<>\\[\\]\\{\\}()/]+.*");
        Matcher hasSpecial = special.matcher(getUsername());
        if (hasSpecial.matches()) {
            focusIfFirstError(isValid, R.id.til_username);
            usernameError += (!usernameError.isEmpty()) ? "\n" : "";
            usernameError += "Username must not contain characters: ! # $ % ^ & * - _ = + ' \" ? | : ; , ~ ` < > [ ] { } ( ) / @ .";
            return false;
        }

        return isValid;
    }

    /**
     * PasswordRule.validate takes the password and the enrollment's rules. A non-empty result
     * fails, and each returned rule's text is listed under the instructions title, for example
     * "title\nA\nB" for rules A and B.
     */
    private boolean validatePassword(boolean isValid) {
        if (!ValidationUtil.isEmpty(password)) {
            List<PasswordRule> rules = PasswordRule.validate(password, enrollment.getPasswordRules());
            if (!rules.isEmpty()) {
                isValid = false;
                StringBuilder errorText = new StringBuilder(resManager.getString(R.string.password_instructions_title));
                for (PasswordRule rule : rules) {
                    errorText.append("\n").append(rule.getDisplayText());
                }
                passwordError = errorText.toString();
                return isValid;
            }

            // The confirmation is compared only after the rules pass, so a mismatch is reported
            // only for a password that meets every rule.
            if (!password.equals(confirmPassword)) {
                focusIfFirstError(isValid, R.id.til_password_confirm);
                passwordErrorConfirm = "Those passwords did not match. Please try again.";
                return false;
            }
        } else {
            focusIfFirstError(isValid, R.id.til_password);
            passwordError = "Please create a password.";
            return false;
        }
        return isValid;
    }

    @Override
    protected void loadRemoteData() {
        if (enrollment != null) {
            setLoadingData(true);

            int productGroupId = enrollment.getData().getProductGroupId();
            int participantId = enrollment.getData().getParticipantId();

            Single<Result<List<SupportingDoc>>> supportingDocs = apiManager.getSupportingDocs(productGroupId, participantId);
            Single<Result<List<PasswordRule>>> passwordRules = apiManager.fetchPasswordRules();

            getDisposables().add(Single.zip(supportingDocs, passwordRules, (supportingDocsResult, passwordRulesResult) -> {
                // If both calls succeed, both lists are used. If only the rules succeed, the
                // documents become an empty list and the step can continue. Otherwise Errors
                // results come before Fatal results, and within each kind the documents are
                // checked before the rules. For example, documents Fatal with rules Errors returns
                // the rules' Errors.
                if (supportingDocsResult instanceof Result.Success && passwordRulesResult instanceof Result.Success) {
                    return new Result.Success<>(
                            new FetchedData(
                                    ((Result.Success<List<SupportingDoc>>) supportingDocsResult).getData(),
                                    ((Result.Success<List<PasswordRule>>) passwordRulesResult).getData()
                            )
                    );
                } else if (passwordRulesResult instanceof Result.Success) {
                    return new Result.Success<>(
                            new FetchedData(
                                    Collections.emptyList(),
                                    ((Result.Success<List<PasswordRule>>) passwordRulesResult).getData()
                            )
                    );
                } else if (supportingDocsResult instanceof Result.Failure.Errors) {
                    return new Result.Failure.Errors<FetchedData>(
                            ((Result.Failure.Errors<List<SupportingDoc>>) supportingDocsResult).getReported()
                    );
                } else if (passwordRulesResult instanceof Result.Failure.Errors) {
                    return new Result.Failure.Errors<FetchedData>(
                            ((Result.Failure.Errors<List<PasswordRule>>) passwordRulesResult).getReported()
                    );
                } else  if (supportingDocsResult instanceof Result.Failure.Fatal) {
                    return new Result.Failure.Fatal<FetchedData>(
                            ((Result.Failure.Fatal<List<SupportingDoc>>) supportingDocsResult).getThrowable()
                    );
                } else if (passwordRulesResult instanceof Result.Failure.Fatal) {
                    return new Result.Failure.Fatal<FetchedData>(
                            ((Result.Failure.Fatal<List<PasswordRule>>) passwordRulesResult).getThrowable()
                    );
                } else {
                    // Reached only when neither result is one of the checked types. A throw inside
                    // the zip function reaches onFailure as an error.
                    throw new IllegalStateException("Fetch result outcomes exhausted.");
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFetchDataComplete, this::onFailure)
            );
        }
    }
    @Override
    protected void submit() {
        // requireNonNull throws before any request is made if the workflow id is null.
        super.submit();
        setLoading(true);
        getDisposables().add(apiManager.saveUserNamePassword(
                Objects.requireNonNull(enrollment.getData().getWorkflowId()),
                enrollment.getData().getParticipantId(),
                getUsername(),
                password
        )
        .subscribe(
                this::onSaveUsernamePasswordCompleted,
                this::handleFailure
        ));
    }
    /**
     * Logs the failure event with the throwable's message, then passes the throwable to the shared
     * failure handling.
     */
    private void handleFailure(Throwable e) {
        logFirebaseEvent(false, e.getMessage(), "enrollment_account_created");
        onFailure(e);
    }


    /**
     * Clears loading before branching. On success it stores the next page, marks the account as
     * created, keeps the password on the enrollment and emits the enrollment for the fragment to
     * forward. Only the first error is used. An error with code "UserName" is shown under the
     * username field, and any other goes to handleApiError. An empty error list is neither logged
     * nor shown.
     */
    private void onSaveUsernamePasswordCompleted(Result<EnrollmentResponse> result) {

        setLoading(false);

        result.doOnSuccess(data -> {
            logFirebaseEvent(true, "", "enrollment_account_created");
            enrollment.getData().setNextPage(data.getNextPage());
            enrollment.setUserPassCreated(true);
            enrollment.setPassword(password);
            doneSubject.onNext(enrollment);
            return Unit.INSTANCE;
        }).doOnErrors(errors -> {
            com.ralmetra.android.core.Error apiError = !errors.isEmpty() ? errors.get(0) : null;

            if (apiError != null) {
                logFirebaseEvent(false, apiError.getMessage(), "enrollment_account_created");
                if (Objects.equals(apiError.getCode(), "UserName")) {
                    focusIfFirstError(true, R.id.til_username);
                    usernameError = apiError.getMessage();
                    notifyPropertyChanged(BR.usernameError);
                } else {
                    handleApiError(apiError);
                }
            }

            return Unit.INSTANCE;
        }).doOnFatal(throwable -> {
            onFailure(throwable);
            return Unit.INSTANCE;
        });
    }

    /**
     * On success it stores the rules and documents, then notifies the two rule properties so the
     * hint text is redrawn, and only then clears the loading flag.
     */
    private void onFetchDataComplete(Result<FetchedData> result) {
        result.doOnSuccess(data -> {
            enrollment.setPasswordRules(data.passwordRules);
            enrollment.applySupportingDocs(data.supportingDocs);
            notifyPropertyChanged(BR.hasPasswordRules);
            notifyPropertyChanged(BR.passwordRulesText);

            setLoadingData(false);
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            onFailure(failure);
            return Unit.INSTANCE;
        });
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password.trim();
        notifyPropertyChanged(BR.password);
    }
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword.trim();
        notifyPropertyChanged(BR.confirmPassword);
    }
    public String getPasswordError() {
        return passwordError;
    }

    public String getPasswordErrorConfirm() {
        return passwordErrorConfirm;
    }

    @Bindable
    public boolean getHasPasswordRules() {
        // Assumes getPasswordRules never returns null. FetchedData guarantees this only for lists
        // set through it.
        return !enrollment.getPasswordRules().isEmpty();
    }

    /**
     * Joins the rule texts with newlines and no trailing newline. For example, rules "A" and "B"
     * give "A\nB"; no rules gives an empty string.
     */
    @Bindable
    public String getPasswordRulesText() {
        if (getHasPasswordRules()) {
            StringBuilder sb = new StringBuilder();

            boolean isFirst = true;
            for (PasswordRule rule : enrollment.getPasswordRules()) {
                if (!isFirst) {
                    sb.append("\n");
                } else {
                    isFirst = false;
                }
                sb.append(rule.getDisplayText());
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    @Bindable
    public CharSequence getDisclosureText() {
        // Each call builds a new spanned text from the HTML resource. The click action emits the
        // documents only when the list is non-null and non-empty, so otherwise a tap does nothing.
        return CharSequenceExtKt.convertUrlToClickable(Html.fromHtml(resManager.getString(R.string.disclosure_link_text), Html.FROM_HTML_MODE_LEGACY), () -> {
            if (enrollment.getSupportingDocs() != null && !enrollment.getSupportingDocs().isEmpty()) {
                disclosuresClickSubject.onNext(enrollment.getSupportingDocs());
            }
            return Unit.INSTANCE;
        });
    }

    @Bindable
    public CharSequence getESignText() {
        // The e-sign tap emits only when an e-sign document was applied from the fetched
        // documents.
        return CharSequenceExtKt.convertUrlToClickable(Html.fromHtml(resManager.getString(R.string.esign_link_text), Html.FROM_HTML_MODE_LEGACY), () -> {
            if (enrollment.getESignDoc() != null) {
                eSignClickSubject.onNext(enrollment.getESignDoc());
            }
            return Unit.INSTANCE;
        });
    }

    @Bindable
    public boolean getUsernameCreated() {
        return enrollment.getUserPassCreated();
    }
    public String getUsernameError() {
        return usernameError;
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        super.setEnrollment(enrollment);

        notifyPropertyChanged(BR.username);
        loadRemoteData();
    }

    public boolean hasAcceptedDisclosures() {
        return enrollment.getAcceptDisclosures();
    }

    public void setHasAcceptedDisclosures(boolean hasAcceptedDisclosures) {
        this.enrollment.setAcceptDisclosures(hasAcceptedDisclosures);
    }

    public boolean hasAcceptedESign() {
        return enrollment.getAcceptedESign();
    }

    public void setHasAcceptedESign(boolean hasAcceptedESign) {
        this.enrollment.setAcceptedESign(hasAcceptedESign);
    }

    /**
     * Replaces null lists with empty ones, so onFetchDataComplete never stores null rules or
     * documents.
     */
    private static class FetchedData {

        public final List<SupportingDoc> supportingDocs;
        public final List<PasswordRule> passwordRules;

        public FetchedData(List<SupportingDoc> supportingDocs, List<PasswordRule> passwordRules) {
            this.supportingDocs = supportingDocs == null ? Collections.emptyList() : supportingDocs;
            this.passwordRules = passwordRules == null ? Collections.emptyList() : passwordRules;
        }
    }
}
