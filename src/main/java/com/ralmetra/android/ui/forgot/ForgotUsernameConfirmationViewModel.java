/*
 * Carries the confirmation screen's e-mail from the fragment's arguments to its message; the class
 * makes no calls of its own.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * Holds the address the username reminder went to.
 */
public class ForgotUsernameConfirmationViewModel extends LegacyBaseViewModel {

    private final ApiManager apiManager;
    private final SessionManager sessionManager;
    /**
     * Null until the fragment calls setEmail in onViewCreated; it is not saved here, so the
     * fragment sets it again from its arguments on every view creation.
     */
    private String email;

    public ForgotUsernameConfirmationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
