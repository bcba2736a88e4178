/*
 * Backs the send-money screen. On view creation it reads the stored card from the session, turns
 * the card's transfer services plus feature flags into the list of enabled transfer methods,
 * starts a bank account fetch if none are cached, and raises the banner flag for data binding. The
 * fragment then reads that list to draw its rows and sends each tap back to
 * onTransferMethodClicked, which logs an analytics event through the registered fragment and opens
 * the matching activity with a Bundle of extras. getTransferMethods returns null until
 * onViewCreated has run.
 */
package com.ralmetra.android.ui.transfer;

import android.os.Bundle;

import androidx.databinding.Bindable;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.CashPickupProvider;
import com.ralmetra.android.models.MoneyTransferServices;
import com.ralmetra.android.models.TransferMethod;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.ViewModeled;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity;
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity;
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity;
import com.ralmetra.android.utilities.ArrayUtils;
import com.ralmetra.android.utilities.CardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TransferViewModel extends LegacyBaseViewModel {

    private static final String TAG = "TransferViewModel";

    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    /**
     * Set by the fragment after onViewCreated; until then mixpanelTrack drops its events.
     */
    private TransferFragment fragment;

    @Bindable
    public boolean shouldShowBannerMessage = false;

    /* All of the allowable transfer methods */
    private List<TransferMethod> transferMethods;

    @Inject
    public TransferViewModel(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    /**
     * Handles navigating to the desired send money activity based on the transfer method type
     */
    public void onTransferMethodClicked(TransferMethod transferMethod) {
        Bundle data = new Bundle();

        // Methods are matched with equals in a fixed order; a method that matches none of the
        // branches opens nothing and logs nothing, and a null argument throws on the first equals.
        if (transferMethod.equals(TransferMethod.CARD_TO_CARD)) {
            mixpanelTrack("SendMoney: Card2Card");
            data.putInt("extra_transfer_type", 0);
            getViewModeled().goToActivity(DoTransferActivity.class, data);

        } else if (transferMethod.equals(TransferMethod.CARD_TO_BANK)) {
            mixpanelTrack("SendMoney_Send2Bank");
            data.putInt("extra_transfer_type", 1);
            getViewModeled().goToActivity(BankTransferActivity.class, data);

        } else if (transferMethod.equals(TransferMethod.CASH_PICKUP)) {
            mixpanelTrack("SendMoney_CashPickup");
            data.putInt("extra_transfer_type", 3);

            List<CashPickupProvider> cashPickupProviders = CardUtils.safeCashPickupProvidersFor(sessionManager.getStoredCard());
            // Country data is attached only when the first cash pickup provider has providerId 4;
            // otherwise CashPickupActivity starts without countryNames or countryNameToIso.
            if (cashPickupProviders.size() > 0 && cashPickupProviders.get(0).providerId == 4) {
                ArrayList<String> countryNames = new ArrayList<>();
                HashMap<String, String> countryNameToIso = new HashMap<>();

                List<CashPickupProvider.CountryCashPickupProvider> countries = ArrayUtils.safeArrayToSafeList(
                        cashPickupProviders.get(0).countries);

                // Names keep provider order, while the map keeps the last ISO code seen for a
                // repeated name, so two entries with the same name give two list entries but one
                // map key.
                for (CashPickupProvider.CountryCashPickupProvider provider : countries) {
                    countryNames.add(provider.name);
                    countryNameToIso.put(provider.name, provider.isoCode);
                }

                data.putStringArrayList("countryNames", countryNames);
                data.putSerializable("countryNameToIso", countryNameToIso);
            }

            getViewModeled().goToActivity(CashPickupActivity.class, data);

        } else if (transferMethod.equals(TransferMethod.EXTERNAL_WESTERN_UNION)) {
            mixpanelTrack("SendMoney_ExternalWesternUnion");
            getViewModeled().goToActivity(ExternalWesternUnionActivity.class, data);

        } else if (transferMethod.equals(TransferMethod.DIRECT_PAY)) {
            mixpanelTrack("SendMoney_DirectPay");
            data.putInt("extra_transfer_type", 3);
            getViewModeled().goToActivity(DirectPayActivity.class, data);
        } else if (transferMethod.equals(TransferMethod.MOBILE_TOP_UP)) {
            mixpanelTrack("SendMoney_MobileTopUp");
            data.putInt("extra_transfer_type", 4);
            getViewModeled().goToActivity(TopUpTransferActivity.class, data);
        }
    }

    // region [BaseViewModel]

    @Override
    public void onViewCreated(ViewModeled viewModeled) {
        super.onViewCreated(viewModeled);

        Card card = sessionManager.getStoredCard();
        MoneyTransferServices transferServices = CardUtils.safeMoneyTransferServicesFor(card);

        List<CashPickupProvider> cashPickupProviders = CardUtils.safeCashPickupProvidersFor(card);
        // Cash pickup is marked available whenever the card has at least one provider, replacing
        // whatever flag the services object held.
        if (cashPickupProviders.size() > 0) {
            transferServices.setCardToCashPickup(true);
        } else {
            transferServices.setCardToCashPickup(false);
        }

        transferServices.setDirectPayEligible(CardUtils.isDirectPayEligibleFor(card));
        // Top-up depends only on the feature flag, not on the card.
        transferServices.setTopUp(sessionManager.isFeatureEnabled("mobile-top-up"));

        this.transferMethods = new ArrayList<>();
        // Only entries whose value is exactly TRUE are kept, so false and null flags both drop the
        // method; the list order follows the map's iteration order.
        for (Map.Entry<TransferMethod, Boolean> status : CardUtils.convertTransferServicesToList(transferServices).entrySet()) {
            if (Boolean.TRUE.equals(status.getValue())) {
                this.transferMethods.add(status.getKey());
            }
        }

        // fetch bank accounts when none are cached yet
        if (sessionManager.getBankAccounts().size() == 0) {
            // Runs only when the session cache is empty, so opening the screen again with cached
            // accounts makes no request; failures go to displayErrorMessageFor.
            apiManager.fetchBankAccounts().subscribe(bankAccounts -> {
            }, throwable -> displayErrorMessageFor(throwable));
        }

        // Set before notifyPropertyChanged so that bound views read the new value when they
        // refresh.
        this.shouldShowBannerMessage = sessionManager.isFeatureEnabled("covid19-alert");
        notifyPropertyChanged(186);
    }

    // endregion

    // region [TransferContract]

    public TransferFragment getFragment() {
        return fragment;
    }

    public void setFragment(TransferFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Helper method to route a Mixpanel track call to the TransferFragment
     */
    public void mixpanelTrack(String trackName) {
        // Does nothing when no fragment is set, so taps before setFragment send no analytics.
        if (TransferViewModel.this.fragment != null) {
            TransferViewModel.this.fragment.mixpanelTrack(trackName);
        }
    }

    // endregion

    // region [Accessors]

    public List<TransferMethod> getTransferMethods() {
        // Returns the list this object holds, and null before onViewCreated.
        return transferMethods;
    }

    // endregion
}
