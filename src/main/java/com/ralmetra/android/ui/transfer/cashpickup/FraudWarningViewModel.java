/*
 * Holds the session and API managers given to its constructor for the fraud warning screen, and
 * adds no behaviour beyond what LegacyBaseViewModel provides.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * View model for the fraud warning screen when using cash pickup
 */
public class FraudWarningViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;

    public FraudWarningViewModel(SessionManager sessionManager, ApiManager apiManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

}
