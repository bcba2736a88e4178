/*
 * Holds the username and email for the first recovery step, validates them, and asks the API for
 * the matching security question. The submit listener validates the input and disables the button.
 * If the session already has an authorization token, it requests the question directly; otherwise
 * it requests a profile token first and then the question. On success it swaps a
 * SecurityQuestionFragment into the container through the fragment manager captured by
 * setDialogCallback, so that call must come before any submit.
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
import com.ralmetra.android.models.TokenResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CalvovioConfig;

import java.util.Date;

public class ForgotPasswordViewModel extends LegacyBaseViewModel {

    private final ApiManager apiManager;
    private final SessionManager sessionManager;
    private final Resources resources;
    /**
     * Result of the latest validation run, read by the submit listener right after validation sets
     * it.
     */
    private boolean isValid;
    private FragmentManager fragmentManager;
    @Bindable
    public String submitText;

    @Bindable
    private String email;
    @Bindable
    private String username;
    private CircularProgressButton clickView;
    private boolean isForgotPasswordEnabled;
    @Bindable
    private String usernameError;
    @Bindable
    private String emailError;
    private DialogLifecycleCallback dialogLifecycleCallback;
    /**
     * Wall-clock millis of the last save. Zero means no save has happened, and reset then skips
     * its expiry check.
     */
    private long minimizedAtTime;


    /**
     * Sets up the view model.
     */
    public ForgotPasswordViewModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        this.resources = resources;
    }

    public void reset(String username, String email, long minimizedAtTime) {
        this.email = email;
        this.minimizedAtTime = minimizedAtTime;
        long currentTimeMillis = (new Date()).getTime();
        // Example: if the limit were 60,000, a stamp of 1,000 checked at 70,000 gives 69,000
        // elapsed and both fields are nulled, while at 50,000 they are kept.
        if (this.minimizedAtTime > 0 && currentTimeMillis - this.minimizedAtTime > CalvovioConfig.MILLISECONDS_UNTIL_SENSITIVE_INFORMATION_IS_CLEAR) {
            this.username = null;
            this.email = null;
        }
        setForgotPasswordEnabled(true);
        notifyPropertyChanged(227);
        notifyPropertyChanged(75);
    }

    public void reset() {
        // Repeats the expiry check using the current fields and stamp, so a resume after a long
        // pause clears them as well.
        reset(this.username, this.email, this.minimizedAtTime);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        email = value;
    }

    /**
     * Validates the user inputs.
     */
    private void validation() {
        // Each run starts clean, so earlier error messages disappear once the input is corrected.
        isValid = true;
        usernameError = "";
        emailError = "";

        // Only emptiness is checked: null and the empty string are rejected, and any other text
        // passes.
        if (username == null || username.length() == 0) {
            isValid = false;
            usernameError = "Please enter a valid username";
        }

        if (email == null || email.length() == 0) {
            isValid = false;
            emailError = "Please enter a valid email";
        }

        notifyPropertyChanged(229);
        notifyPropertyChanged(78);
    }

    /**
     * Get the security question based on the username that was entered
     */
    public View.OnClickListener submitOnClickListener() {

        return view -> {
            clickView = (CircularProgressButton) view;

            validation();
            if (!isValid) {
                return;
            }
            // Disabled before any request so repeated taps can't start parallel lookups. Every
            // success or failure handler turns it back on.
            setForgotPasswordEnabled(false);
            if (sessionManager.hasAuthorizationToken()) {
                final ForgotPasswordViewModel model = this;
                apiManager.getSecurityQuestion(username, email).subscribe(this::onGetQuestionSucceeded, error -> {
                    model.onFailure(error);
                });
            } else {
                final ForgotPasswordViewModel model = this;
                apiManager.getProfileToken().subscribe(this::onGetProfileTokenSucceeded, error -> {
                    model.onFailure(error);
                });
            }
        };
    }

    private void onGetQuestionFailed(Throwable throwable) {
        setForgotPasswordEnabled(true);
        getNetworkFailureHandler().displayErrorFor(throwable);
    }

    /**
     * Second half of the no-token path: once the token call succeeds, the question is fetched with
     * the same username and email.
     */
    void onGetProfileTokenSucceeded(TokenResponse tokenResponse) {
        final ForgotPasswordViewModel model = this;
        apiManager.getSecurityQuestion(username, email).subscribe(this::onGetQuestionSucceeded, error -> {
            model.onGetQuestionFailed(error);
        });
    }

    /**
     * Displays the security question view.
     */
    void onGetQuestionSucceeded(String question) {
        setForgotPasswordEnabled(true);
        SecurityQuestionFragment securityQuestionFragment = SecurityQuestionFragment.newInstance(username, email, question);
        // commitAllowingStateLoss lets the swap proceed even if the reply arrives after the host
        // saved its state, where a plain commit would throw.
        fragmentManager.beginTransaction().
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).
                replace(R.id.fragment_container, securityQuestionFragment).commitAllowingStateLoss();
    }

    private void onFailure(Throwable e) {
        setForgotPasswordEnabled(true);
        clickView = null;
        getNetworkFailureHandler().displayErrorFor(e);
    }

    /**
     * Must run before a submit, or onGetQuestionSucceeded has no manager to commit with.
     */
    void setDialogCallback(Fragment fragment, DialogLifecycleCallback dialogLifecycleCallback) {
        fragmentManager = fragment.getFragmentManager();
        this.dialogLifecycleCallback = dialogLifecycleCallback;
    }

    public void setMinimizedAtTime(long minimizedAtTime) {
        this.minimizedAtTime = minimizedAtTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(227);
    }

    @Bindable
    public boolean isForgotPasswordEnabled() {
        return isForgotPasswordEnabled;
    }

    public void setForgotPasswordEnabled(boolean forgotPasswordEnabled) {
        this.isForgotPasswordEnabled = forgotPasswordEnabled;
        notifyPropertyChanged(93);
    }

    public String getUsernameError() {
        return usernameError;
    }

    public String getEmailError() {
        return emailError;
    }
}
