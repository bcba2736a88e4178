package com.ralmetra.android.dagger.components;

import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCardFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCardFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ForgotUsernameViewModel;
import com.ralmetra.android.ui.history.CashPickupDetailsFragment;
import com.ralmetra.android.ui.history.CashPickupDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.history.CashPickupDetailsViewModel;
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment;
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;
import com.ralmetra.android.ui.settings.document.WageStatementsFragment;
import com.ralmetra.android.ui.settings.document.WageStatementsFragment_MembersInjector;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment_MembersInjector;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel;
import com.ralmetra.android.ui.support.LegacySupportTabFragment;
import com.ralmetra.android.ui.support.LegacySupportTabFragment_MembersInjector;
import com.ralmetra.android.ui.support.LegacySupportTabViewModel;
import com.ralmetra.android.ui.support.SupportChatFragment;
import com.ralmetra.android.ui.support.SupportChatFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportChatViewModel;
import com.ralmetra.android.ui.support.SupportConfirmationFragment;
import com.ralmetra.android.ui.support.SupportConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportConfirmationViewModel;
import com.ralmetra.android.ui.support.SupportFragment;
import com.ralmetra.android.ui.support.SupportFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportLandingFragment;
import com.ralmetra.android.ui.support.SupportLandingFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationFragment;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessFragment;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel;
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment;
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.directpay.DirectPayWorkViewModel;
import dagger.internal.Provider;

/**
 * Holds the object graph for this app; the only part here is the nested implementation of
 * FragmentComponent, which reaches app-wide bindings through calvovioComponentImpl.
 */
public final class DaggerCalvovioComponent {

  /**
   * One instance serves one FragmentComponent; each inject method takes a fragment the platform
   * has already created, sets its fields and hands back the same instance, so callers can chain on
   * the result.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent graph shared by every fragment injected here; session manager, analytics and
     * environment values are read from it, never owned by this class.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * These Provider fields are not final and are not assigned in the code shown, so they must be
     * set before any inject method runs, or the get calls below throw a NullPointerException.
     */
    Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> providesExchangeRatesAdapterProvider;

    /**
     * Each get may hand back a new view model or a shared one, depending on the scope of its
     * binding; two fragments of the same type share state only if that binding is scoped.
     */
    Provider<BankTransferTermsViewModel> providesTransferTermsModelProvider;

    Provider<BankTransferSummaryViewModel> providesBankTransferSummaryViewModelProvider;

    Provider<BankTransferConfirmationViewModel> providesBankTransferConfirmationViewModelProvider;

    Provider<SupportViewModel> providesSupportViewModelProvider;

    Provider<SupportConfirmationViewModel> providesSupportConfirmationViewModelProvider;

    Provider<ForgotUsernameViewModel> providesForgotUsernameViewModelProvider;

    Provider<ForgotUsernameConfirmationViewModel> providesForgotUsernameConfirmationViewModelProvider;

    Provider<CashPickupDetailsViewModel> providesCashPickupDetailsViewModelProvider;

    Provider<MoneyTransferDetailsViewModel> providesMoneyTransferDetailsViewModelProvider;

    Provider<DirectPayWorkViewModel> providesDirectPayWorkViewModelProvider;

    Provider<EnrollmentViewModel> providesEnrollmentViewModelProvider;

    Provider<EnrollmentAccountViewModel> providesEnrollmentAccountViewModelProvider;

    Provider<EnrollmentSecurityViewModel> providesEnrollmentSecurityViewModelProvider;

    Provider<EnrollmentPersonalViewModel> providesEnrollmentPersonalViewModelProvider;

    Provider<EnrollmentCardViewModel> providesEnrollmentCardViewModelProvider;

    Provider<EnrollmentCommunicationsViewModel> providesEnrollmentCommunicationsViewModelProvider;

    Provider<EnrollmentCompleteViewModel> providesEnrollmentCompleteViewModelProvider;

    Provider<LegacySupportTabViewModel> providesSupportTabViewModelProvider;

    Provider<LegacyCreateSupportTicketViewModel> providesCreateSupportTicketViewModelProvider;

    Provider<SupportChatViewModel> providesSupportChatViewModelProvider;

    Provider<CountryAndAmountRevisedViewModel> providesCountryAndAmountRevisedViewModelProvider;

    Provider<ProviderOptionsViewModel> providesOptionsViewModelProvider;

    Provider<SenderInformationViewModel> providesSenderInformationViewModelProvider;

    Provider<ReceiverInformationRevisedViewModel> providesReceiverInformationRevisedViewModelProvider;

    Provider<FraudWarningViewModel> providesFraudWarningViewModelProvider;

    Provider<ReviewViewModel> providesReviewModelProvider;

    Provider<SuccessViewModel> providesSuccessViewModelProvider;

    /**
     * Unlike most methods here, the view model comes from exchangeRatesViewModel, built on each
     * call instead of through a stored provider, so each fragment gets its own unless that method
     * caches.
     */
    private ExchangeRatesFragment injectExchangeRatesFragment2(ExchangeRatesFragment instance) {
      // Analytics is taken from the parent graph, so every fragment that injects it uses the
      // parent's binding rather than one tied to this component.
      ExchangeRatesFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      ExchangeRatesFragment_MembersInjector.injectViewModel(instance, exchangeRatesViewModel());
      // The adapter is typed to ExchangeRateItemListWrapper items; if the item type changes, the
      // binding behind this provider must change with it, or the field type will not match.
      ExchangeRatesFragment_MembersInjector.injectAdapter(instance, providesExchangeRatesAdapterProvider.get());
      return instance;
    }

    /**
     * Only the view model is set; the fragment gets no session manager, so it must not depend on
     * one being present.
     */
    private BankTransferTermsFragment injectBankTransferTermsFragment2(BankTransferTermsFragment instance) {
      BankTransferTermsFragment_MembersInjector.injectViewModel(instance, providesTransferTermsModelProvider.get());
      return instance;
    }

    private BankTransferSummaryFragment injectBankTransferSummaryFragment2(BankTransferSummaryFragment instance) {
      BankTransferSummaryFragment_MembersInjector.injectViewModel(instance, providesBankTransferSummaryViewModelProvider.get());
      return instance;
    }

    /**
     * The session manager comes from the parent graph; every fragment that injects it uses that
     * graph's binding, so a scoped binding there gives all of them one shared instance.
     */
    private BankTransferConfirmationFragment injectBankTransferConfirmationFragment2(BankTransferConfirmationFragment instance) {
      BankTransferConfirmationFragment_MembersInjector.injectViewModel(instance, providesBankTransferConfirmationViewModelProvider.get());
      BankTransferConfirmationFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectViewModel(instance, providesSupportViewModelProvider.get());
      return instance;
    }

    private SupportConfirmationFragment injectSupportConfirmationFragment2(SupportConfirmationFragment instance) {
      SupportConfirmationFragment_MembersInjector.injectViewModel(instance, providesSupportConfirmationViewModelProvider.get());
      return instance;
    }

    private ForgotUsernameFragment injectForgotUsernameFragment2(ForgotUsernameFragment instance) {
      ForgotUsernameFragment_MembersInjector.injectViewModel(instance, providesForgotUsernameViewModelProvider.get());
      ForgotUsernameFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * This is the only forgot-username method that also sets the environment; the order of the
     * three calls does not matter, since each writes a separate member.
     */
    private ForgotUsernameConfirmationFragment injectForgotUsernameConfirmationFragment2(ForgotUsernameConfirmationFragment instance) {
      ForgotUsernameConfirmationFragment_MembersInjector.injectViewModel(instance, providesForgotUsernameConfirmationViewModelProvider.get());
      ForgotUsernameConfirmationFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      // The environment is built by calling the module factory directly on
      // calvovioComponentImpl.environmentModule each time, with no provider, so every injection
      // asks the module again rather than reusing a stored value.
      ForgotUsernameConfirmationFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    private CashPickupDetailsFragment injectCashPickupDetailsFragment2(CashPickupDetailsFragment instance) {
      CashPickupDetailsFragment_MembersInjector.injectViewModel(instance, providesCashPickupDetailsViewModelProvider.get());
      return instance;
    }

    private MoneyTransferDetailsFragment injectMoneyTransferDetailsFragment2(MoneyTransferDetailsFragment instance) {
      MoneyTransferDetailsFragment_MembersInjector.injectViewModel(instance, providesMoneyTransferDetailsViewModelProvider.get());
      return instance;
    }

    /**
     * Like the exchange-rates method, this builds its view model through a local method and not a
     * provider field, so no provider for it needs to be set before use.
     */
    private WageStatementsFragment injectWageStatementsFragment2(WageStatementsFragment instance) {
      WageStatementsFragment_MembersInjector.injectViewModel(instance, wageStatementsViewModel());
      return instance;
    }

    /**
     * The member injector method here is injectDirectPayWorkViewModel, not injectViewModel; a
     * rename on the fragment side must keep this call in step.
     */
    private DirectPayFragment injectDirectPayFragment2(DirectPayFragment instance) {
      DirectPayFragment_MembersInjector.injectDirectPayWorkViewModel(instance, providesDirectPayWorkViewModelProvider.get());
      DirectPayFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    private EnrollmentFragment injectEnrollmentFragment2(EnrollmentFragment instance) {
      EnrollmentFragment_MembersInjector.injectViewModel(instance, providesEnrollmentViewModelProvider.get());
      return instance;
    }

    /**
     * Also gets the environment straight from the module factory, the same way as the
     * forgot-username confirmation fragment.
     */
    private EnrollmentAccountFragment injectEnrollmentAccountFragment2(EnrollmentAccountFragment instance) {
      EnrollmentAccountFragment_MembersInjector.injectViewModel(instance, providesEnrollmentAccountViewModelProvider.get());
      EnrollmentAccountFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    private EnrollmentSecurityFragment injectEnrollmentSecurityFragment2(EnrollmentSecurityFragment instance) {
      EnrollmentSecurityFragment_MembersInjector.injectViewModel(instance, providesEnrollmentSecurityViewModelProvider.get());
      return instance;
    }

    private EnrollmentPersonalFragment injectEnrollmentPersonalFragment2(EnrollmentPersonalFragment instance) {
      EnrollmentPersonalFragment_MembersInjector.injectViewModel(instance, providesEnrollmentPersonalViewModelProvider.get());
      return instance;
    }

    private EnrollmentCardFragment injectEnrollmentCardFragment2(EnrollmentCardFragment instance) {
      EnrollmentCardFragment_MembersInjector.injectViewModel(instance, providesEnrollmentCardViewModelProvider.get());
      return instance;
    }

    private EnrollmentCommunicationsFragment injectEnrollmentCommunicationsFragment2(EnrollmentCommunicationsFragment instance) {
      EnrollmentCommunicationsFragment_MembersInjector.injectViewModel(instance, providesEnrollmentCommunicationsViewModelProvider.get());
      return instance;
    }

    private EnrollmentCompleteFragment injectEnrollmentCompleteFragment2(EnrollmentCompleteFragment instance) {
      EnrollmentCompleteFragment_MembersInjector.injectViewModel(instance, providesEnrollmentCompleteViewModelProvider.get());
      return instance;
    }

    private LegacySupportTabFragment injectLegacySupportTabFragment2(LegacySupportTabFragment instance) {
      LegacySupportTabFragment_MembersInjector.injectViewModel(instance, providesSupportTabViewModelProvider.get());
      return instance;
    }

    /**
     * Sets only the session manager; no view model provider exists for this fragment in this
     * component.
     */
    private SupportLandingFragment injectSupportLandingFragment2(SupportLandingFragment instance) {
      SupportLandingFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * This method name has no trailing 2, unlike its siblings, so callers must use this exact
     * name.
     */
    private LegacyCreateSupportTicketFragment injectLegacyCreateSupportTicketFragment(LegacyCreateSupportTicketFragment instance) {
      LegacyCreateSupportTicketFragment_MembersInjector.injectViewModel(instance, providesCreateSupportTicketViewModelProvider.get());
      return instance;
    }

    private SupportChatFragment injectSupportChatFragment2(SupportChatFragment instance) {
      SupportChatFragment_MembersInjector.injectViewModel(instance, providesSupportChatViewModelProvider.get());
      return instance;
    }

    /**
     * The cash pickup flow, from here through the success screen, injects both a view model and
     * analytics; each fragment in the flow gets its own get call, so the flow keeps shared state
     * only if these bindings are scoped.
     */
    private CountryAndAmountRevisedFragment injectCountryAndAmountRevisedFragment2(CountryAndAmountRevisedFragment instance) {
      CountryAndAmountRevisedFragment_MembersInjector.injectViewModel(instance, providesCountryAndAmountRevisedViewModelProvider.get());
      return instance;
    }

    /**
     * The field providesOptionsViewModelProvider supplies ProviderOptionsViewModel; the shortened
     * name is kept as is.
     */
    private ProviderOptionsFragment injectProviderOptionsFragment2(ProviderOptionsFragment instance) {
      ProviderOptionsFragment_MembersInjector.injectViewModel(instance, providesOptionsViewModelProvider.get());
      ProviderOptionsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private SenderInformationFragment injectSenderInformationFragment2(SenderInformationFragment instance) {
      SenderInformationFragment_MembersInjector.injectViewModel(instance, providesSenderInformationViewModelProvider.get());
      SenderInformationFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private ReceiverInformationRevisedFragment injectReceiverInformationRevisedFragment2(ReceiverInformationRevisedFragment instance) {
      ReceiverInformationRevisedFragment_MembersInjector.injectViewModel(instance, providesReceiverInformationRevisedViewModelProvider.get());
      ReceiverInformationRevisedFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private FraudWarningFragment injectFraudWarningFragment2(FraudWarningFragment instance) {
      FraudWarningFragment_MembersInjector.injectViewModel(instance, providesFraudWarningViewModelProvider.get());
      FraudWarningFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * providesReviewModelProvider supplies ReviewViewModel despite its shorter name.
     */
    private ReviewFragment injectReviewFragment2(ReviewFragment instance) {
      ReviewFragment_MembersInjector.injectViewModel(instance, providesReviewModelProvider.get());
      ReviewFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private SuccessFragment injectSuccessFragment2(SuccessFragment instance) {
      SuccessFragment_MembersInjector.injectViewModel(instance, providesSuccessViewModelProvider.get());
      SuccessFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }
  }
}
