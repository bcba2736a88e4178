/*
 * Holds the provider options screen's state and runs the provider workflow request. The fragment
 * registers itself through setFragment and stores the tapped card as chosenProviderView before
 * asking for a workflow. loadingProvider is set true when the request starts and reset to false
 * only on failure paths. On success the fragment moves to the next screen, and on failure the
 * chosen card's next button is restored.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.PassportStatus;
import com.ralmetra.android.network.models.GetProviderWorkflowResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CardUtils;

import kotlin.Unit;

public class ProviderOptionsViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;

    /**
     * Set by the fragment in onCreateView. Only onTelemarketerSalesRuleReturn null-checks it; the
     * request callbacks dereference it directly.
     */
    private ProviderOptionsFragment fragment;

    @Bindable
    private Boolean multipleProviders = false;

    private View chosenProviderView;

    /**
     * Checked by the fragment before promo entry and provider selection, so taps during a workflow
     * request are ignored.
     */
    private Boolean loadingProvider = false;

    public ProviderOptionsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public void setFragment(ProviderOptionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @return the currency code for the selected/active card
     */
    public String getSendCurrency() {
        // The currency comes from the card stored in the session manager, through CardUtils.
        return CardUtils.safeCurrencyCodeFor(sessionManager.getStoredCard());
    }

    public void setMultipleProviders(Boolean multipleProviders) {
        this.multipleProviders = multipleProviders;
    }

    public Boolean getMultipleProviders() {
        return multipleProviders;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public void onTelemarketerSalesRuleReturn() {
        if( fragment != null)  {
            fragment.getProviderWorkflow();
        }
    }

    /**
     * Request to the API, for the Provider Workflow Fields
     * @param quoteId: The quote id for the selected transfer
     */
    public void getWorkFlowForChosenProvider(int quoteId) {
        // The flag is raised before subscribing, so further selections are refused while the
        // request runs.
        setLoadingProvider(true);
        apiManager.getProviderWorkflow(quoteId)
                .subscribe(
                        this::onWorkFlowReturnedCompleted,
                        err -> onGetWorkflowFailed()
                );
    }

    /**
     * A failed Result takes the same path as a stream error. Both lambdas return Unit.INSTANCE
     * because doOnSuccess and doOnFailure take Kotlin functions.
     */
    private void onWorkFlowReturnedCompleted(Result<GetProviderWorkflowResponse> result) {

        result
                .doOnSuccess(data -> {

                    fragment.transitionToNextScreen(
                            data.getFieldCategories(),
                            data.getFraudWarning(),
                            sessionManager.getUserProfile()
                    );
                    return Unit.INSTANCE;
                }).doOnFailure(error -> {
                    onGetWorkflowFailed();
                    return Unit.INSTANCE;
                });
    }

    /**
     * chosenProviderView must be set; it is the card whose loader is hidden and whose next button
     * is shown again.
     */
    private void onGetWorkflowFailed() {
        fragment.handleProviderViewLoadingState(chosenProviderView,false);
        setLoadingProvider(false);
    }


    public View getChosenProviderView() {
        return chosenProviderView;
    }

    public void setChosenProviderView(View chosenProviderView) {
        this.chosenProviderView = chosenProviderView;
    }

    /**
     * @return the user's passport status
     */
    public PassportStatus getPassportStatus() {
        return sessionManager.getPassportStatus();
    }

    public Boolean getLoadingProvider() {
        return loadingProvider;
    }

    public void setLoadingProvider(Boolean loadingProvider) {
        this.loadingProvider = loadingProvider;
    }
}
