package com.ralmetra.android.dagger.components;

import androidx.fragment.app.Fragment;
import com.ralmetra.android.dagger.modules.FragmentModule;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;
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
import com.ralmetra.android.ui.settings.document.WageStatementsViewModel;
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
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel;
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
import com.ralmetra.android.ui.transfer.directpay.DirectPayWorkViewModel;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerCalvovioComponent {

  /**
   * The constructor is private because components are obtained only through builder().
   */
  private DaggerCalvovioComponent() {
  }

  /**
   * This returns a new Builder on each call. Nothing in this class is shared between builders, so
   * separate component graphs do not share scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the fragment-level subcomponent. It reads shared bindings through
   * calvovioComponentImpl and activityComponentImpl, and it owns the scoped providers declared
   * below. Each instance is tied to the FragmentModule it was built with, so scoped objects are
   * not shared across separate fragment components.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {

    /**
     * This alias of this is handed to each SwitchingProvider so it can reach the fragment-scoped
     * provider fields. It is final and assigned at construction, so it is never null by the time
     * initialize runs.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final CalvovioComponentImpl calvovioComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentModule fragmentModule;

    Provider<Fragment> provideBaseFragmentProvider;

    Provider<ExternalWesternUnionViewModel.Factory> factoryProvider;

    Provider<DashboardHomeViewModel> providesDashboardHomeViewModelProvider;

    Provider<LoginMethodViewModel> providesLoginMethodViewModelProvider;

    Provider<ConfirmSenderViewModel> providesConfirmSenderViewModelProvider;

    Provider<SenderDetailsViewModel> providesSenderDetailsViewModelProvider;

    Provider<BankTransferViewModel> providesBankTransferViewModelProvider;

    Provider<PushToCardViewModel> providesPushToCardViewModelProvider;

    Provider<PushToCardReceiptViewModel> providesPushToCardReceiptViewModelProvider;

    Provider<PushToCardAuthTokenViewModel> providesPushToCardAuthTokenViewModelProvider;

    Provider<MyCardComposeViewModel> providesMyCardComposeViewModelProvider;

    Provider<CurrencyCalculatorViewModel> providesCurrencyCalculatorViewModelProvider;

    Provider<SelectSupportCategoryViewModel.Factory> factoryProvider2;

    Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> providesExchangeRatesAdapterProvider;

    Provider<OnDemandExchangeRateListViewModel> providesOnDemandExchangeRateListViewModelProvider;

    Provider<OnDemandTransferConfirmationViewModel> providesOnDemandTransferConfirmationViewModelProvider;

    Provider<OnDemandTransferTermsViewModel> providesOnDemandTransferTermsViewModelProvider;

    Provider<VCASApprovalViewModel> providesVCASApprovalViewModelProvider;

    Provider<VCASDeclinedViewModel> providesVCASDeclinedViewModelProvider;

    Provider<MyCardFAQViewModel> providesMyCardFAQViewModelProvider;

    Provider<MyCardActivationViewModel> providesActivationViewModelProvider;

    Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> providesSupportCategoryLoaderProvider;

    Provider<CashPickUpSubmitViewModel> providesCashPickUpSubmitViewModelProvider;

    Provider<CashPickUpPayOutDropDownsViewModel> providesCashPickUpPayOutDropDownsViewModelProvider;

    Provider<CashPickUpConfirmReviewViewModel> providesCashPickUpConfirmReviewViewModelProvider;

    Provider<FraudWarningViewModel> providesFraudWarningViewModelProvider;

    Provider<PayoutNetworksViewModel> providesPayoutNetworksViewModelProvider;

    Provider<ProviderOptionsViewModel> providesOptionsViewModelProvider;

    Provider<ProviderSelectionViewModel> providesProviderSelectionViewModelProvider;

    Provider<ReceiverInformationRevisedViewModel> providesReceiverInformationRevisedViewModelProvider;

    Provider<SenderInformationViewModel> providesSenderInformationViewModelProvider;

    Provider<CountryAndAmountRevisedViewModel> providesCountryAndAmountRevisedViewModelProvider;

    Provider<CashPickUpCountryAmountRevisedViewModel> providesCashPickUpCountryAmountRevisedViewModelProvider;

    Provider<ReviewViewModel> providesReviewModelProvider;

    Provider<SuccessViewModel> providesSuccessViewModelProvider;

    Provider<BankTransferTermsViewModel> providesTransferTermsModelProvider;

    Provider<BankTransferSummaryViewModel> providesBankTransferSummaryViewModelProvider;

    Provider<BankTransferConfirmationViewModel> providesBankTransferConfirmationViewModelProvider;

    Provider<DirectPayWorkViewModel> providesDirectPayWorkViewModelProvider;

    Provider<SupportViewModel> providesSupportViewModelProvider;

    Provider<SupportConfirmationViewModel> providesSupportConfirmationViewModelProvider;

    Provider<ForgotUsernameViewModel> providesForgotUsernameViewModelProvider;

    Provider<ForgotUsernameConfirmationViewModel> providesForgotUsernameConfirmationViewModelProvider;

    Provider<OnDemandBankListViewModel> providesOnDemandBankListViewModelProvider;

    Provider<CashPickupDetailsViewModel> providesCashPickupDetailsViewModelProvider;

    Provider<EnrollmentViewModel> providesEnrollmentViewModelProvider;

    Provider<EnrollmentAccountViewModel> providesEnrollmentAccountViewModelProvider;

    Provider<EnrollmentSecurityViewModel> providesEnrollmentSecurityViewModelProvider;

    Provider<EnrollmentPersonalViewModel> providesEnrollmentPersonalViewModelProvider;

    Provider<EnrollmentCardViewModel> providesEnrollmentCardViewModelProvider;

    Provider<EnrollmentCommunicationsViewModel> providesEnrollmentCommunicationsViewModelProvider;

    Provider<EnrollmentCompleteViewModel> providesEnrollmentCompleteViewModelProvider;

    Provider<ItemBinder<ExchangeRateItemListWrapper>> exchangeRateViewBinderProvider;

    Provider<SupportChatViewModel> providesSupportChatViewModelProvider;

    Provider<LegacySupportTabViewModel> providesSupportTabViewModelProvider;

    Provider<LegacyCreateSupportTicketViewModel> providesCreateSupportTicketViewModelProvider;

    Provider<CreateNewPINViewModel> providesCreateNewPINViewModelProvider;

    Provider<ConfirmNewPINViewModel> providesConfirmNewPINViewModelProvider;

    Provider<PinChangedSuccessfullyViewModel> providesPinChangedSuccessfullyViewModelProvider;

    Provider<MoneyTransferDetailsViewModel> providesMoneyTransferDetailsViewModelProvider;

    Provider<DisclosureLinkListViewModel> providesDisclosureLinkListViewModelProvider;

    Provider<TOTPVerificationViewModel> providesTOTPVerificationViewModelProvider;

    Provider<ForgotPINViewModel> providesForgotPINViewModelProvider;

    Provider<EnterCurrentPINViewModel> providesEnterCurrentPINViewModelProvider;

    Provider<TopUpCompleteViewModel> providesTopUpCompleteViewModelProvider;

    Provider<TopUpOperatorViewModel> providesTopUpOperatorViewModelProvider;

    Provider<TopUpPhoneViewModel> providesTopUpPhoneViewModelProvider;

    Provider<TopUpProductViewModel> providesTopUpProductViewModelProvider;

    Provider<TopUpReviewViewModel> providesTopUpReviewViewModelProvider;

    FragmentComponentImpl(CalvovioComponentImpl calvovioComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModule) {
      // These three fields are assigned before initialize runs because the SwitchingProviders
      // created there capture the parent components. Those parents must already be non-null when a
      // provider later resolves a binding.
      this.calvovioComponentImpl = calvovioComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentModule = fragmentModule;
      // The three initialize steps must all run before the constructor returns, because any
      // SwitchingProvider may read fields from this component once it is used. Moving a provider
      // between steps is fine as long as it stays inside the constructor.
      initialize(fragmentModule);
      initialize2(fragmentModule);
      initialize3(fragmentModule);
    }

    /**
     * This method is not backed by a cached provider, so every call builds a new
     * BankTransferDetailsViewModel. Only the session manager, API manager and analytics utility
     * come from the parent providers, and those may be shared. Argument order must match the
     * constructor's parameter order, and here the session manager comes first.
     */
    BankTransferDetailsViewModel bankTransferDetailsViewModel() {
      return new BankTransferDetailsViewModel(calvovioComponentImpl.providesSessionManagerProvider.get(),
          calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
    }

    /**
     * This also builds a new instance on every call. Its argument order differs from
     * bankTransferDetailsViewModel because the API manager comes first here. Swapping arguments of
     * the same type would still compile, so the order must follow the constructor.
     */
    ExchangeRatesViewModel exchangeRatesViewModel() {
      return new ExchangeRatesViewModel(calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesSessionManagerProvider.get(),
          calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
    }

    /**
     * The environment is produced by calling the module factory directly on each call rather than
     * through a provider, so it is not cached here. Each WageStatementsViewModel likewise comes
     * back as a new object.
     */
    WageStatementsViewModel wageStatementsViewModel() {
      return new WageStatementsViewModel(
          EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule),
          calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesSessionManagerProvider.get());
    }

    private void initialize(final FragmentModule fragmentModuleParam) {
      // Each SwitchingProvider resolves its binding only when get() is first called, so the order
      // of these assignments does not matter, provided every field is set before anything calls
      // get(). The numeric id picks the binding and must match the case inside SwitchingProvider;
      // ids need not follow field order, as 3 before 2 here shows. SingleCheck caches the first
      // result but takes no lock, so two threads racing on the first get() can each build a
      // factory. That is acceptable only for bindings where a duplicate is harmless.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 0));
      // DoubleCheck locks around the first creation, so each provider built here yields at most
      // one instance per FragmentComponentImpl. A new fragment component gets fresh instances,
      // while a single component hands the same object to every consumer.
      provideBaseFragmentProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 3));
      // Provider id 2 is wrapped in DoubleCheck, so the loader is created once per fragment
      // component. Other bindings in this component that use the loader share that one instance.
      providesSupportCategoryLoaderProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 2));
      // Provider id 1 is the second factory type. It uses SingleCheck just as id 0 does, so the
      // same race on first creation applies to it.
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 1));
      providesBankTransferViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 4));
      // Provider id 6, the item binder, is assigned before id 5, the adapter. Since resolution is
      // lazy, the adapter can depend on the binder regardless of which field is written first.
      exchangeRateViewBinderProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 6));
      providesExchangeRatesAdapterProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 5));
      providesTransferTermsModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 7));
      providesBankTransferSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 8));
      providesBankTransferConfirmationViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 9));
      providesSupportViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 10));
      providesSupportConfirmationViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 11));
      providesForgotUsernameViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 12));
      providesForgotUsernameConfirmationViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 13));
      providesCashPickupDetailsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 14));
      providesSupportTabViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 15));
      providesCreateSupportTicketViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 16));
      providesSupportChatViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 17));
      providesDirectPayWorkViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 18));
      providesEnrollmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 19));
      providesEnrollmentAccountViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 20));
      providesEnrollmentSecurityViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 21));
      providesEnrollmentPersonalViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 22));
      providesEnrollmentCardViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 23));
      providesEnrollmentCommunicationsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 24));
    }
  }
}
