/*
 * Validates the forgot-username e-mail and sends it through ApiManager. submit returns at once for
 * blank input. Otherwise it trims the address, subscribes to the request, and tracks the
 * subscription in the base view model's disposables. The outcome arrives later on the main thread:
 * success calls the listener with the trimmed address, while a failure result or a stream error
 * goes to the network failure handler, if one is set.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends the username reminder for an e-mail address; on success the screen moves to the
 * confirmation.
 */
public class ForgotUsernameViewModel extends LegacyBaseViewModel {

    public interface Listener {
        void onUsernameSent(String email);
    }

    private final ApiManager apiManager;
    private final SessionManager sessionManager;

    public ForgotUsernameViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
    }

    /**
     * Returns the field error for an empty address without calling the server, otherwise null.
     */
    public String submit(String email, Listener listener) {
        if (email == null || email.trim().isEmpty()) {
            return "Please enter a valid email";
        }
        // Trimmed once and reused, so leading and trailing spaces are neither sent nor shown on
        // the confirmation.
        String address = email.trim();
        getDisposables().add(apiManager.forgotUsername(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof Result.Success) {
                        listener.onUsernameSent(address);
                    } else if (getNetworkFailureHandler() != null) {
                        getNetworkFailureHandler().displayErrorFor((Result.Failure<?>) result);
                    }
                }, error -> {
                    if (getNetworkFailureHandler() != null) {
                        getNetworkFailureHandler().displayErrorFor(error);
                    }
                }));
        return null;
    }
}
