/*
 * Backs the reset-password form with data-bound password fields, checks them locally, and runs a
 * chain of network calls on submit. A click validates the input and then takes one of two routes.
 * If the session already holds an authorization token, it changes the password directly. Otherwise
 * it first fetches a profile token and changes the password after that. A successful change logs
 * in with the new password, fetches cards and starts HomeActivity in a fresh task, while any
 * failure along the chain goes to onFailure, which re-enables submit. reset re-applies the stored
 * fields and drops username and email after a long enough absence.
 */
package com.ralmetra.android.ui.forgot;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.ralmetra.android.callbacks.DialogLifecycleCallback;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.TokenResponse;
import com.ralmetra.android.network.models.ResetPasswordResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.utilities.CalvovioConfig;

import java.util.Date;
import java.util.List;

public class ResetPasswordViewModel extends LegacyBaseViewModel {
    private final ApiManager apiManager;
    private final SessionManager sessionManager;
    private final Resources resources;

    private DialogLifecycleCallback dialogLifecycleCallback;
    private FragmentManager fragmentManager;

    private String username;
    private String email;
    @Bindable
    private String password;
    @Bindable
    private String confirmPassword;
    private String resetToken;

    /**
     * Epoch milliseconds when the screen's state was last saved; zero disables the clearing check
     * in reset.
     */
    private long minimizedAtTime;
    /**
     * Button that started the current submit; its context is used to launch HomeActivity at the
     * end of the chain, and onFailure sets it to null.
     */
    private CircularProgressButton clickView;


    @Bindable
    private String passwordError;
    @Bindable
    private String passwordErrorConfirm;
    @Bindable
    public String submitText;
    @Bindable
    public boolean isSubmitEnabled;
    @Bindable
    public boolean isValid;

    public ResetPasswordViewModel(ApiManager apiManager, SessionManager sessionManager, Resources resources) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        this.resources = resources;
    }

    /**
     * Stores the given state first, then judges elapsed time from minimizedAtTime, so the check
     * always uses the value just passed in; the reset token is kept either way.
     */
    public void reset(String username, String email, String resetToken, long minimizedAtTime) {
        this.username = username;
        this.email = email;
        this.resetToken = resetToken;
        this.minimizedAtTime = minimizedAtTime;
        long currentTime = new Date().getTime();
        // Example: if the limit were 60000 ms and minimizedAtTime lay 90000 ms in the past, 90000
        // > 60000 and both fields become null; a minimizedAtTime of 0 skips the check entirely.
        if (this.minimizedAtTime > 0 && currentTime - this.minimizedAtTime > CalvovioConfig.MILLISECONDS_UNTIL_SENSITIVE_INFORMATION_IS_CLEAR) {
            this.username = null;
            this.email = null;
        }
        // Re-enables submit after every reset, so a button left disabled by an earlier request can
        // be used again.
        this.setSubmitEnabled(true);
        notifyPropertyChanged(150);
        notifyPropertyChanged(38);
    }

    /**
     * Re-runs the full reset with the current fields, so the elapsed time since minimizedAtTime is
     * measured again at this moment.
     */
    public void reset() {
        this.reset(username, email, resetToken, minimizedAtTime);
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

    /**
     * The first failing rule wins, so only one message shows at a time. The rules, in order:
     * non-empty; 8 to 64 characters; an uppercase and a lowercase letter, tested by comparing the
     * password with its lower- and upper-cased forms; a digit; a character other than ASCII
     * letters, digits and space; and finally equality with confirmPassword. Example: "abcdefgh1!"
     * equals its lowercase form, so it fails on the uppercase rule before the digit rule is
     * reached.
     */
    public void validation() {
        isValid = true;
        passwordErrorConfirm = "";
        passwordError = "";
        if (password == null || password.length() <= 0) {
            isValid = false;
            passwordError = "Please enter a valid password";
        } else if (password.length() < 8 || password.length() > 64) {
            isValid = false;
            passwordError = "Passwords must be of 8-64 characters length";
        } else if (password.equals(password.toLowerCase())) {
            isValid = false;
            passwordError = "Passwords must contain at least one uppercase letter";
        } else if (password.equals(password.toUpperCase())) {
            isValid = false;
            passwordError = "Passwords must contain at least one lowercase letter";
        } else if (!password.matches(".*\\d+.*")) {
            isValid = false;
            passwordError = "Passwords must contain at least one number";
        } else if (password.matches("[A-Za-z0-9 ]*")) {
            isValid = false;
            passwordError = "Passwords must contain at least one special character";
        } else if (!password.equals(confirmPassword)) {
            isValid = false;
            passwordErrorConfirm = "Passwords don't match";
        }

        // Both error properties are notified even when empty, which clears messages left from a
        // previous attempt.
        notifyPropertyChanged(151);
        notifyPropertyChanged(152);
    }

    /**
     * Submit is disabled before any request starts, so a second tap cannot begin a parallel chain;
     * it stays disabled on success and comes back only through onFailure or reset.
     */
    public View.OnClickListener submitOnClickListener() {
        return view -> {
            // The cast requires this listener to be bound to a CircularProgressButton; the view is
            // kept because its context is needed once the chain finishes.
            clickView = (CircularProgressButton) view;
            this.validation();
            if (isValid) {
                this.setSubmitEnabled(false);
                // Without an authorization token, the change request is made only after
                // getProfileToken succeeds, in onGetProfileTokenSucceeded.
                if (sessionManager.hasAuthorizationToken()) {
                    apiManager.changePassword(resetToken, username, email, password, confirmPassword)
                            .subscribe(this::onPasswordResetSucceded, e -> onFailure(e));
                } else {
                    apiManager.getProfileToken()
                            .subscribe(this::onGetProfileTokenSucceeded, e -> onFailure(e));
                }

            }
        };
    }

    /**
     * Logs in with the stored username and the new password, so the user ends the flow signed in;
     * the reset response itself is not read.
     */
    void onPasswordResetSucceded(ResetPasswordResponse resetPasswordResponse) {
        apiManager.login(username, password)
                .subscribe(loginResponse -> onLoginSucceeded(loginResponse), e -> onFailure(e));
    }

    private void onLoginSucceeded(TokenResponse loginResponse) {
        apiManager.fetchCards(cards -> onCardsFetched(cards), e -> onFailure(e));
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task's activities before HomeActivity
     * starts; the card list is not used here.
     */
    private void onCardsFetched(List<Card> cards) {
        Intent intent = new Intent(clickView.getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        clickView.getContext().startActivity(intent);
    }

    /**
     * Runs only after the profile token request succeeds and then issues the same change-password
     * request as the authorized route; the token response is not read.
     */
    void onGetProfileTokenSucceeded(TokenResponse tokenResponse) {
        apiManager.changePassword(resetToken, username, email, password, confirmPassword)
                .subscribe(this::onPasswordResetSucceded, e -> onFailure(e));
    }

    /**
     * Single failure handler for every step of the chain: it re-enables submit, drops the button
     * reference and shows the error.
     */
    private void onFailure(Throwable throwable) {
        this.setSubmitEnabled(true);
        clickView = null;
        getNetworkFailureHandler().displayErrorFor(throwable);
    }

    /**
     * Takes the fragment's FragmentManager as it is at the moment of this call.
     */
    void setDialogCallback(Fragment fragment, DialogLifecycleCallback dialogLifecycleCallback) {
        this.fragmentManager = fragment.getFragmentManager();
        this.dialogLifecycleCallback = dialogLifecycleCallback;
    }

    public void setMinimizedAtTime(long minimizedAtTime) {
        this.minimizedAtTime = minimizedAtTime;
    }

    public boolean isSubmitEnabled() {
        return isSubmitEnabled;
    }

    public void setSubmitEnabled(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
        notifyPropertyChanged(197);
    }

    public String getPassword() {
        return password;
    }

    /**
     * Trims surrounding whitespace before storing, so " Abc123!x " is validated as "Abc123!x";
     * confirmPassword is stored exactly as given.
     */
    public void setPassword(String password) {
        this.password = password.trim();
        notifyPropertyChanged(150);
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(38);
    }

    public String getResetToken() {
        return resetToken;
    }

    public void setResetToken(String resetToken) {
        this.resetToken = resetToken;
    }

    public String getPasswordError() {
        return passwordError;
    }

    public String getPasswordErrorConfirm() {
        return passwordErrorConfirm;
    }
}
