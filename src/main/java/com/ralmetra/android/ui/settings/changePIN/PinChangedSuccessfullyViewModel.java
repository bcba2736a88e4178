/*
 * Keeps the API and session managers it is constructed with for the PIN-changed screen and adds no
 * behavior to the base view model.
 */
package com.ralmetra.android.ui.settings.changePIN;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class PinChangedSuccessfullyViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;

    public PinChangedSuccessfullyViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }
}
