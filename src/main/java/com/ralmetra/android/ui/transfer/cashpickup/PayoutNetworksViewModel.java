/*
 * Keeps the API and session managers given at construction and exposes the API manager, which
 * PayoutNetworksFragment passes to its field adapter.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class PayoutNetworksViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;

    /**
     * This constructor takes the API manager first, the reverse of FraudWarningViewModel, so call
     * sites must follow this order.
     */
    public PayoutNetworksViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }
}
