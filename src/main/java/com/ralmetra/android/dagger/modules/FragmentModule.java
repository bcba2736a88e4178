/*
 * Builds the Dagger bindings for one fragment. The module is constructed around a fragment
 * instance, keeps that fragment and its Application, and provides view models, list adapters and
 * item binders to fragment screens. Most providers pass shared managers (API, session, resources,
 * analytics, tracker), which Dagger resolves elsewhere in the component, straight into a view
 * model constructor. Two loaders instead read the fragment's argument Bundle to decide what to
 * build, and they get that fragment through the Fragment binding declared here. No provider has a
 * scope annotation, so Dagger calls it again for every injection and each request gets a new
 * object.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinderBase;
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModel;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameViewModel;
import com.ralmetra.android.ui.history.CashPickupDetailsViewModel;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListViewModel;
import com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel;
import com.ralmetra.android.ui.settings.accounts.LegacyAddBankViewModel;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrency;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel;
import com.ralmetra.android.ui.settings.myCard.CardActivationViewModel;
import com.ralmetra.android.ui.settings.myCard.CardLockUnlockUserViewModel;
import com.ralmetra.android.ui.settings.myCard.LockedBySupportViewModel;
import com.ralmetra.android.ui.settings.myCard.MyCardViewModel;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationViewModel;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeViewModel;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQViewModel;
import com.ralmetra.android.ui.settings.totp.LoginMethodViewModel;
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel;
import com.ralmetra.android.ui.support.LegacySupportTabViewModel;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;
import com.ralmetra.android.ui.support.SupportChatViewModel;
import com.ralmetra.android.ui.support.SupportConfirmationViewModel;
import com.ralmetra.android.ui.support.SupportViewModel;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSubmitViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel;
import com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel;
import com.ralmetra.android.ui.transfer.directpay.DirectPayWorkViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;
import com.ralmetra.android.utilities.AndroidUtils;

import dagger.Module;
import dagger.Provides;

/**
 * Any component that installs this module also gets every binding of MvRxFragmentViewModelModule,
 * with no need to list that module separately.
 */
@Module(
        includes = {
                MvRxFragmentViewModelModule.class,
        }
)
public class FragmentModule {

    // Captured once in the constructor. Only the VCAS approval provider reads it, because that
    // view model needs an Application rather than the fragment.
    private final Application application;

    // Assigned only in the constructor. provideBaseFragment returns it, and that binding then
    // feeds the Fragment parameters of the argument-driven loader providers.
    private Fragment fragment;

    // The fragment must already be attached when the module is built. requireActivity throws
    // IllegalStateException when there is no host activity, so creating the module from, for
    // example, a fragment constructor would fail here.
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
        application = fragment.requireActivity().getApplication();
    }

    // Exposes the constructor's fragment as the Fragment binding, so the loaders below read
    // arguments from the same fragment this module was built for.
    @Provides
    Fragment provideBaseFragment() {
        return fragment;
    }

    // Picks the category or subcategory loader from the fragment's arguments. The choice is made
    // every time a SupportCategoryLoader is injected.
    @Provides
    SelectSupportCategoryViewModel.SupportCategoryLoader providesSupportCategoryLoader(
            Fragment fragment,
            ApiManager apiManager
    ) {
        // requireArguments throws IllegalStateException if the fragment was created without a
        // Bundle, so the code that creates this fragment has to set arguments.
        Bundle args = fragment.requireArguments();
        String selectionType = args.getString("EXTRA_SELECTION_TYPE");
        // A Java switch on a null String throws NullPointerException, so a Bundle without
        // EXTRA_SELECTION_TYPE fails here and never reaches the default branch. For example, type
        // SELECTION_TYPE_SUBCATEGORY with EXTRA_CATEGORY_ID "42" yields a SubcategoryLoader for
        // "42". Type SELECTION_TYPE_CATEGORY builds a CategoryLoader and ignores any category id.
        switch (selectionType) {
            case "SELECTION_TYPE_SUBCATEGORY":
                // Read only in the subcategory case. If the key is absent, getString returns null
                // and that null goes to the loader unchanged.
                String categoryId = args.getString("EXTRA_CATEGORY_ID");
                return new SelectSupportCategoryViewModel.SupportCategoryLoader.SubcategoryLoader(apiManager, categoryId);
            case "SELECTION_TYPE_CATEGORY":
                return new SelectSupportCategoryViewModel.SupportCategoryLoader.CategoryLoader(apiManager);
            default:
                // Any other non-null value, such as a misspelt constant, ends here, so each new
                // selection type needs its own case above.
                throw new IllegalArgumentException("Unrecognized selection type specified for SelectSupportCategoryFragment.");
        }
    }

    // Of the bank transfer screens, only this view model is given the API manager alone. The
    // terms, summary and confirmation steps also get the session manager.
    @Provides
    BankTransferViewModel providesBankTransferViewModel(ApiManager apiManager) {
        return new BankTransferViewModel(apiManager);
    }

    // Dagger matches providers by return type, not by method name. The name here says SupportTab
    // while the type is LegacySupportTabViewModel, and renaming the method does not change which
    // injections it serves.
    @Provides
    LegacySupportTabViewModel providesSupportTabViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new LegacySupportTabViewModel(apiManager, sessionManager);
    }

    // The chat, ticket creation and support tab view models all take the same two managers. Each
    // injection gets its own instance, so two of these screens never share one view model object
    // through this module.
    @Provides
    SupportChatViewModel providesSupportChatViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new SupportChatViewModel(apiManager, sessionManager);
    }

    @Provides
    LegacyCreateSupportTicketViewModel providesCreateSupportTicketViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new LegacyCreateSupportTicketViewModel(apiManager, sessionManager);
    }

    // The two forgot-username steps are built independently, with the same API and session
    // managers.
    @Provides
    ForgotUsernameViewModel providesForgotUsernameViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ForgotUsernameViewModel(apiManager, sessionManager);
    }

    @Provides
    ForgotUsernameConfirmationViewModel providesForgotUsernameConfirmationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ForgotUsernameConfirmationViewModel(apiManager, sessionManager);
    }

    @Provides
    BankTransferTermsViewModel providesTransferTermsModel(ApiManager apiManager, SessionManager sessionManager) {
        return new BankTransferTermsViewModel(apiManager, sessionManager);
    }

    // Among the bank transfer steps, only the summary also receives the analytics helper.
    @Provides
    BankTransferSummaryViewModel providesBankTransferSummaryViewModel(ApiManager apiManager, SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new BankTransferSummaryViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    BankTransferConfirmationViewModel providesBankTransferConfirmationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new BankTransferConfirmationViewModel(apiManager, sessionManager);
    }

    @Provides
    SupportViewModel providesSupportViewModel(ApiManager apiManager, SessionManager sessionManager, ResManager resManager) {
        // Device name and OS version are read from AndroidUtils each time this provider runs and
        // are passed in as plain constructor values. SupportViewModel is also the only support
        // view model here that gets ResManager.
        return new SupportViewModel(apiManager, sessionManager, resManager, AndroidUtils.getDeviceName(), AndroidUtils.getOSVersion());
    }

    // Every enrollment step except the completion screen takes the API manager, session manager
    // and analytics helper. The account and card steps also take ResManager.
    @Provides
    EnrollmentViewModel providesEnrollmentViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                   FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    EnrollmentAccountViewModel providesEnrollmentAccountViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                  ResManager resManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentAccountViewModel(apiManager, sessionManager, resManager, firebaseAnalyticsUtil);
    }

    @Provides
    EnrollmentSecurityViewModel providesEnrollmentSecurityViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                    FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentSecurityViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    EnrollmentPersonalViewModel providesEnrollmentPersonalViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                    FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentPersonalViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    EnrollmentCardViewModel providesEnrollmentCardViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                            ResManager resManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentCardViewModel(apiManager, sessionManager, resManager, firebaseAnalyticsUtil);
    }

    @Provides
    EnrollmentCommunicationsViewModel providesEnrollmentCommunicationsViewModel(ApiManager apiManager,
                                                                                SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentCommunicationsViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    // The completion step has no ApiManager dependency; it receives only the session manager and
    // analytics helper.
    @Provides
    EnrollmentCompleteViewModel providesEnrollmentCompleteViewModel(
            SessionManager sessionManager,
            FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new EnrollmentCompleteViewModel(sessionManager, firebaseAnalyticsUtil);
    }

    // The revised receiver step takes API then session, in the same order as this method's
    // parameters.
    @Provides
    ReceiverInformationRevisedViewModel providesReceiverInformationRevisedViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ReceiverInformationRevisedViewModel(apiManager, sessionManager);
    }

    @Provides
    FraudWarningViewModel providesFraudWarningViewModel(ApiManager apiManager, SessionManager sessionManager) {
        // The constructor takes the session manager first, so the arguments are passed in the
        // reverse of this method's parameter order. Keep that order when editing.
        return new FraudWarningViewModel(sessionManager, apiManager);
    }

    @Provides
    CashPickupDetailsViewModel providesCashPickupDetailsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new CashPickupDetailsViewModel(apiManager, sessionManager);
    }

    // The revised country and amount step is the only one in this stretch of cash pickup providers
    // that also gets analytics.
    @Provides
    CountryAndAmountRevisedViewModel providesCountryAndAmountRevisedViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                              FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new CountryAndAmountRevisedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    ProviderOptionsViewModel providesOptionsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ProviderOptionsViewModel(apiManager, sessionManager);
    }

    @Provides
    SenderInformationViewModel providesSenderInformationViewModel(ApiManager apiManager,
                                                                  SessionManager sessionManager) {
        return new SenderInformationViewModel(apiManager, sessionManager);
    }

    @Provides
    ReviewViewModel providesReviewModel(ApiManager apiManager, SessionManager sessionManager,
                                        FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        // The argument order is again session, then API, then analytics, which differs from the
        // order of the parameters above.
        return new ReviewViewModel(sessionManager, apiManager, firebaseAnalyticsUtil);
    }

    @Provides
    SuccessViewModel providesSuccessViewModel(ApiManager apiManager, SessionManager sessionManager) {
        // The argument order is session first, then API.
        return new SuccessViewModel(sessionManager, apiManager);
    }

    @Provides
    MoneyTransferDetailsViewModel providesMoneyTransferDetailsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        // The argument order is session first, then API, as for the other history-adjacent view
        // models built in reverse.
        return new MoneyTransferDetailsViewModel(sessionManager, apiManager);
    }


    // The PIN change steps (enter current, create, confirm, success, forgot) all receive the same
    // API and session managers. Each step is a separate instance created when it is injected.
    @Provides
    CreateNewPINViewModel providesCreateNewPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new CreateNewPINViewModel(apiManager, sessionManager);
    }

    @Provides
    ConfirmNewPINViewModel providesConfirmNewPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ConfirmNewPINViewModel(apiManager, sessionManager);
    }

    @Provides
    PinChangedSuccessfullyViewModel providesPinChangedSuccessfullyViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new PinChangedSuccessfullyViewModel(apiManager, sessionManager);
    }

    // This view model has no dependencies and is built with the no-argument constructor on every
    // injection.
    @Provides
    SupportConfirmationViewModel  providesSupportConfirmationViewModel() {
        return new SupportConfirmationViewModel();
    }

    // The payout networks view model takes API and session in parameter order.
    @Provides
    PayoutNetworksViewModel providesPayoutNetworksViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new PayoutNetworksViewModel(apiManager, sessionManager);
    }

    @Provides
    EnterCurrentPINViewModel providesEnterCurrentPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new EnterCurrentPINViewModel(apiManager, sessionManager);
    }

    @Provides
    ForgotPINViewModel providesForgotPINViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ForgotPINViewModel(apiManager, sessionManager);
    }

    // 208 is the data-binding variable id the item layout binds to
    @Provides
    ItemBinder<String> itemViewBinder() {
        // This binder pairs that id with the money transfer item layout. providesOptionAdapter
        // receives it because it is the only ItemBinder<String> binding here.
        return new ItemBinderBase<>(208, R.layout.item_money_transfer);
    }


    @Provides
    ItemBinder<ExchangeRateItemListWrapper> exchangeRateViewBinder() {
        // Uses the same variable id with the exchange rate item layout. This is the binder
        // providesExchangeRatesAdapter receives for ExchangeRateItemListWrapper items.
        return new ItemBinderBase<>(208, R.layout.item_exchange_rate);
    }

    /**
     * This depends on a {@link ItemBinder}, which dictates how
     * views are constructed (from the Java side). Take a look at
     * {@link #itemViewBinder()} to see a sample {@link ItemBinder}.
     */
    @Provides
    BindingRecyclerViewAdapter<String> providesOptionAdapter(ItemBinder<String> binder) {
        // Dagger resolves the binder by its full generic type, ItemBinder<String>. This adapter
        // therefore gets itemViewBinder's binder and never the exchange rate one, and a new binder
        // and adapter are made for each injection.
        return new BindingRecyclerViewAdapter<>(binder);
    }

    /**
     * This depends on a {@link ItemBinder}, which dictates how
     * views are constructed (from the Java side). Take a look at
     * {@link #itemViewBinder()} to see a sample {@link ItemBinder}.
     */
    @Provides
    BindingRecyclerViewAdapter<ExchangeRateItemListWrapper> providesExchangeRatesAdapter(ItemBinder<ExchangeRateItemListWrapper> binder) {
        // Resolved through ItemBinder<ExchangeRateItemListWrapper>, which is
        // exchangeRateViewBinder. Changing the adapter's element type would require a binder
        // binding for that new type.
        return new BindingRecyclerViewAdapter<>(binder);
    }

    // All top-up view models except the completion screen depend only on the API manager.
    @Provides
    TopUpPhoneViewModel providesTopUpPhoneViewModel(ApiManager apiManager) {
        return new TopUpPhoneViewModel(apiManager);
    }

    @Provides
    TopUpOperatorViewModel providesTopUpOperatorViewModel(ApiManager apiManager) {
        return new TopUpOperatorViewModel(apiManager);
    }

    @Provides
    TopUpProductViewModel providesTopUpProductViewModel(ApiManager apiManager) {
        return new TopUpProductViewModel(apiManager);
    }

    @Provides
    TopUpReviewViewModel providesTopUpReviewViewModel(ApiManager apiManager) {
        return new TopUpReviewViewModel(apiManager);
    }

    // The completion screen takes only the session manager, with no API access injected.
    @Provides
    TopUpCompleteViewModel providesTopUpCompleteViewModel(SessionManager sessionManager) {
        return new TopUpCompleteViewModel(sessionManager);
    }

    @Provides
    LoginMethodViewModel providesLoginMethodViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new LoginMethodViewModel(apiManager, sessionManager);
    }

    // The payout drop-downs and submit view models take only the API manager. The other cash
    // pickup providers around them also receive the session manager.
    @Provides
    CashPickUpPayOutDropDownsViewModel providesCashPickUpPayOutDropDownsViewModel(ApiManager apiManager) {
        return new CashPickUpPayOutDropDownsViewModel(apiManager);
    }

    // The revised country and amount step of cash pickup gets API, session and analytics, in
    // parameter order.
    @Provides
    CashPickUpCountryAmountRevisedViewModel providesCashPickUpCountryAmountRevisedViewModel(
            ApiManager apiManager, SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new CashPickUpCountryAmountRevisedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    ProviderSelectionViewModel providesProviderSelectionViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new ProviderSelectionViewModel(apiManager, sessionManager);
    }

    @Provides
    CashPickUpSubmitViewModel providesCashPickUpSubmitViewModel(ApiManager apiManager) {
        return new CashPickUpSubmitViewModel(apiManager);
    }

    // The confirm-review step is the other cash pickup provider here that receives the analytics
    // helper.
    @Provides
    CashPickUpConfirmReviewViewModel providesCashPickUpConfirmReviewViewModel(ApiManager apiManager,
                                                                              SessionManager sessionManager,
                                                                              FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new CashPickUpConfirmReviewViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    // The dashboard home view model receives API, session and analytics in parameter order.
    @Provides
    DashboardHomeViewModel providesDashboardHomeViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                          FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new DashboardHomeViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    DirectPayViewModel providesDirectPayViewModel(ApiManager apiManager, SessionManager sessionManager, Tracker tracker) {
        return new DirectPayViewModel(apiManager, sessionManager);
    }

    // The direct pay work view model takes API and session.
    @Provides
    DirectPayWorkViewModel providesDirectPayWorkViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new DirectPayWorkViewModel(apiManager, sessionManager);
    }

    // TOTP verification and the login method view model both take API and session managers.
    @Provides
    TOTPVerificationViewModel providesTOTPVerificationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new TOTPVerificationViewModel(apiManager, sessionManager);
    }

    // The disclosure list and currency calculator view models take API and session in parameter
    // order.
    @Provides
    DisclosureLinkListViewModel providesDisclosureLinkListViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new DisclosureLinkListViewModel(apiManager, sessionManager);
    }

    @Provides
    CurrencyCalculatorViewModel providesCurrencyCalculatorViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new CurrencyCalculatorViewModel(apiManager, sessionManager);
    }

    // Among the on-demand transfer screens, the bank list and terms take only the API manager. The
    // exchange rate list and confirmation also take the session manager.
    @Provides
    OnDemandBankListViewModel providesOnDemandBankListViewModel(ApiManager apiManager) {
        return new OnDemandBankListViewModel(apiManager);
    }

    @Provides
    OnDemandExchangeRateListViewModel providesOnDemandExchangeRateListViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new OnDemandExchangeRateListViewModel(apiManager, sessionManager);
    }

    @Provides
    OnDemandTransferTermsViewModel providesOnDemandTransferTermsViewModel(ApiManager apiManager) {
        return new OnDemandTransferTermsViewModel(apiManager);
    }

    @Provides
    OnDemandTransferConfirmationViewModel providesOnDemandTransferConfirmationViewModel(
            ApiManager apiManager,
            SessionManager sessionManager) {
        return new OnDemandTransferConfirmationViewModel(apiManager, sessionManager);
    }

    // The receipt, auth-token, confirm-sender and push-to-card view models take only the API
    // manager. SenderDetailsViewModel also gets the session manager.
    @Provides
    PushToCardReceiptViewModel providesPushToCardReceiptViewModel(ApiManager apiManager) {
        return new PushToCardReceiptViewModel(apiManager);
    }

    @Provides
    PushToCardAuthTokenViewModel providesPushToCardAuthTokenViewModel(ApiManager apiManager) {
        return new PushToCardAuthTokenViewModel(apiManager);
    }

    @Provides
    SenderDetailsViewModel providesSenderDetailsViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new SenderDetailsViewModel(apiManager, sessionManager);
    }

    @Provides
    ConfirmSenderViewModel providesConfirmSenderViewModel(ApiManager apiManager) {
        return new ConfirmSenderViewModel(apiManager);
    }

    @Provides
    PushToCardViewModel providesPushToCardViewModel(ApiManager apiManager) {
        return new PushToCardViewModel(apiManager);
    }

    // The declined screen receives API, session and analytics, while the approval screen below
    // receives API and the Application.
    @Provides
    VCASDeclinedViewModel providesVCASDeclinedViewModel(
            ApiManager apiManager,
            SessionManager sessionManager,
            FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new VCASDeclinedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    VCASApprovalViewModel providesVCASApprovalViewModel(
            ApiManager apiManager
    ) {
        // The Application comes from the field set in the constructor, not from a provider
        // parameter. This binding therefore needs no Application binding in the component.
        return new VCASApprovalViewModel(apiManager, application);
    }

    // The currencies come in the arguments SelectBankCurrencyFragment.newInstanceToSelectBankCurrency
    // sets.
    @Provides
    SelectBankCurrencyViewModel.BankCurrencyLoader providesBankCurrencyLoader(Fragment fragment) {
        // requireArguments throws IllegalStateException when there is no Bundle. If the key is
        // missing, getParcelable returns null and the loader is built with null.
        return new SelectBankCurrencyViewModel.BankCurrencyLoader(
                fragment.requireArguments().getParcelable(SelectBankCurrency.EXTRA_COUNTRY_CURRENCIES));
    }

    // Bank accounts gets the Tracker rather than the analytics helper, together with API and
    // session.
    @Provides
    BankAccountsViewModel providesBankAccountsViewModel(ApiManager apiManager, SessionManager sessionManager, Tracker tracker) {
        return new BankAccountsViewModel(apiManager, sessionManager, tracker);
    }

    @Provides
    CurrencyExchangeViewModel providesCurrencyExchangeViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new CurrencyExchangeViewModel(apiManager, sessionManager);
    }

    // The currency exchange and legacy add-bank view models take API and session in parameter
    // order.
    @Provides
    LegacyAddBankViewModel providesLegacyAddBankViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new LegacyAddBankViewModel(apiManager, sessionManager);
    }

    // MyCardViewModel has no ApiManager; it receives only the session manager and the Tracker.
    @Provides
    MyCardViewModel providesMyCardViewModel(SessionManager sessionManager, Tracker tracker) {
        return new MyCardViewModel(sessionManager, tracker);
    }

    // This is the settings card activation view model, distinct from MyCardActivationViewModel
    // further down, which takes only the API manager.
    @Provides
    CardActivationViewModel providesCardActivationViewModel(ApiManager apiManager, SessionManager sessionManager) {
        return new CardActivationViewModel(apiManager, sessionManager);
    }

    // Card lock and unlock gets API, session and analytics; the locked-by-support screen below
    // gets only the API manager.
    @Provides
    CardLockUnlockUserViewModel providesCardLockUnlockUserViewModel(ApiManager apiManager, SessionManager sessionManager,
                                                                    FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        return new CardLockUnlockUserViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
    }

    @Provides
    LockedBySupportViewModel providesLockedBySupportViewModel(ApiManager apiManager) {
        return new LockedBySupportViewModel(apiManager);
    }

    // The compose card screen is the only one of the newer card screens here that also receives
    // the session manager.
    @Provides
    MyCardComposeViewModel providesMyCardComposeViewModel(ApiManager apiManager
            , SessionManager sessionManager) {
        return new MyCardComposeViewModel(apiManager, sessionManager);
    }

    @Provides
    MyCardFAQViewModel providesMyCardFAQViewModel(ApiManager apiManager) {
        return new MyCardFAQViewModel(apiManager);
    }

    // The method name differs from the type, but Dagger binds by return type, so this serves
    // MyCardActivationViewModel only and not CardActivationViewModel.
    @Provides
    MyCardActivationViewModel providesActivationViewModel(ApiManager apiManager) {
        return new MyCardActivationViewModel(apiManager);
    }
}
