/*
 * Backs the security-question step. It shows the question, takes the answer, requires it to be
 * non-empty and on submit sends username, email and answer to the server. A correct answer returns
 * a reset token, which is handed with username and email to a new ResetPasswordFragment that
 * replaces this screen in fragment_container. reset re-applies stored state and drops the question
 * and answer once the screen has been away longer than the configured limit. A failed check
 * re-enables submit and shows the network error.
 */
package com.ralmetra.android.ui.forgot;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.ralmetra.android.R;
import com.ralmetra.android.callbacks.DialogLifecycleCallback;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.TokenResetPassword;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CalvovioConfig;

import java.util.Date;

public class SecurityQuestionViewModel extends LegacyBaseViewModel {
    private final ApiManager apiManager;
    private final SessionManager sessionManager;
    private final Resources resources;

    private DialogLifecycleCallback dialogLifecycleCallback;
    private FragmentManager fragmentManager;

    private String username;
    private String email;
    @Bindable
    private String securityQuestion;
    @Bindable
    private String answer;

    /**
     * Epoch milliseconds when state was last saved; zero disables the clearing check in reset.
     */
    private long minimizedAtTime;
    private CircularProgressButton clickView;


    @Bindable
    private String answerError;
    @Bindable
    public boolean isSubmitEnabled;
    private boolean isValid;

    public SecurityQuestionViewModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        this.resources = resources;
    }

    /**
     * Here the question and answer are cleared after a long absence while username and email are
     * kept, and the answer check still sends those two.
     */
    public void reset(String username, String email, String securityQuestion, String answer, long minimizedAtTime) {
        this.username = username;
        this.email = email;
        this.securityQuestion = securityQuestion;
        this.answer = answer;
        this.minimizedAtTime = minimizedAtTime;
        long currentTime = new Date().getTime();
        // Example: if the limit were 60000 ms and the state was saved 90000 ms ago, 90000 > 60000,
        // so question and answer become null; a saved time of 0 skips the check.
        if (this.minimizedAtTime > 0 && currentTime - this.minimizedAtTime > CalvovioConfig.MILLISECONDS_UNTIL_SENSITIVE_INFORMATION_IS_CLEAR) {
            this.securityQuestion = null;
            this.answer = null;
        }
        this.setSubmitEnabled(true);
        notifyPropertyChanged(227);
        notifyPropertyChanged(75);
    }

    public void reset() {
        this.reset(username, email, securityQuestion, answer, minimizedAtTime);
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Only emptiness is checked; null and "" both fail with the same message, and any other text,
     * even a single space, passes.
     */
    public void validation() {
        isValid = true;
        answerError = "";
        if (answer == null || answer.length() == 0) {
            answerError = "Please enter a valid answer";
            isValid = false;
        }
        notifyPropertyChanged(16);
    }

    /**
     * The cast requires a CircularProgressButton; submit is disabled before the request so
     * repeated taps do not send duplicate answers.
     */
    public View.OnClickListener submitOnClickListener() {
        return view -> {
            clickView = (CircularProgressButton) view;
            this.validation();
            if (isValid) {
                this.setSubmitEnabled(false);
                apiManager.checkSecurityAnswer(username, email, answer)
                        .subscribe(this::onCheckAnswerSucceeded, e -> onGetQuestionFailed(e));
            }
        };
    }

    private void onGetQuestionFailed(Throwable e) {
        this.setSubmitEnabled(true);
        getNetworkFailureHandler().displayErrorFor(e);
    }

    /**
     * Needs setDialogCallback to have run first, because fragmentManager comes from it.
     * commitAllowingStateLoss lets the swap go through even when the response arrives after state
     * was saved.
     */
    void onCheckAnswerSucceeded(TokenResetPassword tokenResetPassword) {
        ResetPasswordFragment fragment = ResetPasswordFragment.newInstance(this.username, this.email, tokenResetPassword.getToken());
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    private void onFailure(Throwable throwable) {
        this.setSubmitEnabled(true);
        clickView = null;
        getNetworkFailureHandler().displayErrorFor(throwable);
    }

    void setDialogCallback(Fragment fragment, DialogLifecycleCallback dialogLifecycleCallback) {
        this.fragmentManager = fragment.getFragmentManager();
        this.dialogLifecycleCallback = dialogLifecycleCallback;
    }

    public void setMinimizedAtTime(long minimizedAtTime) {
        this.minimizedAtTime = minimizedAtTime;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    /**
     * Notifies the binding so the question text updates at once, unlike the username and email
     * setters, which notify nothing.
     */
    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
        notifyPropertyChanged(179);
    }

    public boolean isSubmitEnabled() {
        return isSubmitEnabled;
    }

    public void setSubmitEnabled(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
        notifyPropertyChanged(197);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAnswerError() {
        return answerError;
    }
}
