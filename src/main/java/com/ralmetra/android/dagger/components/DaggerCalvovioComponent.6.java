package com.ralmetra.android.dagger.components;

import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.auth.question.SecurityQuestionAuthFragment;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASFragment;
import com.ralmetra.android.ui.auth.vcas.VCASFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASRedirectInstructionFragment;
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment;
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment_MembersInjector;
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModel;
import com.ralmetra.android.ui.dashboard.EthocaReceiptFragment;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment_MembersInjector;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckHelpFragment;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingFragment;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment_MembersInjector;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment_MembersInjector;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListViewModel;
import com.ralmetra.android.ui.settings.newcard.SetUpFaceCheckInstructionsFragment;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationFragment;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationFragment_MembersInjector;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationViewModel;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment_MembersInjector;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeViewModel;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQFragment;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQFragment_MembersInjector;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQViewModel;
import com.ralmetra.android.ui.settings.newcard.screens.ViewCardDetailsInstructionFragment;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsFragment;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppSetUpFragment;
import com.ralmetra.android.ui.settings.totp.SecurityOptionsFragment;
import com.ralmetra.android.ui.support.CannotAccessEmailFragment;
import com.ralmetra.android.ui.support.SelectSupportCategoryFragment;
import com.ralmetra.android.ui.support.SupportFormFragment;
import com.ralmetra.android.ui.support.conversation.StartConversationFragment;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment;
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment;
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment;
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListFragment;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.input.OnDemandTransferFormFragment;
import com.ralmetra.android.ui.transfer.bank.compose.input.OnDemandTransferFormFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListFragment;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsFragment;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationFragment;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;
import dagger.internal.Provider;

/**
 * Holds the generated component implementations; the nested fragment component below reads
 * app-wide bindings through the component it keeps a reference to.
 */
public final class DaggerCalvovioComponent {
  /*
   * Fragment-level component: injects fields into fragments and supplies their view models.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The view model providers below are per fragment component. Whether two get() calls return
     * the same object depends on how each provider is built, so no sharing between fragments
     * should be assumed from this file alone.
     */
    Provider<MyCardActivationViewModel> providesActivationViewModelProvider;

    Provider<ConfirmSenderViewModel> providesConfirmSenderViewModelProvider;

    Provider<CurrencyCalculatorViewModel> providesCurrencyCalculatorViewModelProvider;

    Provider<DashboardHomeViewModel> providesDashboardHomeViewModelProvider;

    Provider<DisclosureLinkListViewModel> providesDisclosureLinkListViewModelProvider;

    Provider<MyCardComposeViewModel> providesMyCardComposeViewModelProvider;

    Provider<MyCardFAQViewModel> providesMyCardFAQViewModelProvider;

    Provider<OnDemandBankListViewModel> providesOnDemandBankListViewModelProvider;

    Provider<OnDemandExchangeRateListViewModel> providesOnDemandExchangeRateListViewModelProvider;

    Provider<OnDemandTransferConfirmationViewModel> providesOnDemandTransferConfirmationViewModelProvider;

    Provider<OnDemandTransferTermsViewModel> providesOnDemandTransferTermsViewModelProvider;

    Provider<PushToCardAuthTokenViewModel> providesPushToCardAuthTokenViewModelProvider;

    Provider<PushToCardReceiptViewModel> providesPushToCardReceiptViewModelProvider;

    Provider<PushToCardViewModel> providesPushToCardViewModelProvider;

    Provider<SenderDetailsViewModel> providesSenderDetailsViewModelProvider;

    Provider<VCASApprovalViewModel> providesVCASApprovalViewModelProvider;

    Provider<VCASDeclinedViewModel> providesVCASDeclinedViewModelProvider;

    /**
     * App-wide bindings such as the session manager, the analytics util and the environment module
     * are read through this reference, not stored in this class.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Points at this same object, so a SwitchingProvider built from this component can reach its
     * provider fields through one argument.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Parent activity component, kept so providers created here can reach activity-level bindings.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Empty on purpose: the interface needs a method for this fragment, but nothing in this
     * component sets any of its fields. Each empty inject method below follows the same rule.
     */
    @Override
    public void injectSecurityQuestionAuthFragment(SecurityQuestionAuthFragment authFragment) {
    }

    @Override
    public void injectUpdateSecurityQuestionsFragment(
        UpdateSecurityQuestionsFragment securityQuestionsFragment) {
    }

    @Override
    public void injectSettingsOptionsFragment(SecurityOptionsFragment settingsOptionsFragment) {
    }

    @Override
    public void injectAuthenticatorAppSetUpFragment(
        AuthenticatorAppSetUpFragment totpAppSetUpFragment) {
    }

    @Override
    public void injectVCASRedirectInstructionFragment(VCASRedirectInstructionFragment vcasRedirectInstructionFragment) {
    }

    /**
     * Sets one view model on the instance and returns it. The private methods ending in 2 return
     * the same object they receive, so callers can inject and use it in one expression.
     */
    private DisclosureLinkListFragment injectDisclosureLinkListFragment2(
        DisclosureLinkListFragment instance) {
      // Calls get() on each injection, so a fragment that is recreated asks the provider again
      // rather than reusing the earlier value.
      DisclosureLinkListFragment_MembersInjector.injectDisclosureLinkListViewModel(instance, providesDisclosureLinkListViewModelProvider.get());
      return instance;
    }

    @Override
    public void injectViewCardDetailsInstructionFragment(
        ViewCardDetailsInstructionFragment viewCardDetailsInstructionFragment) {
    }

    @Override
    public void injectEthocaReceiptFragment(
        EthocaReceiptFragment ethocaReceiptFragment) {
    }

    private CashPickUpWuReceiptPageFragment injectCashPickUpWuReceiptPageFragment2(
        CashPickUpWuReceiptPageFragment instance) {

      // Both values come from the app-wide component, so every fragment that takes them here reads
      // the same providers.
      CashPickUpWuReceiptPageFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      CashPickUpWuReceiptPageFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      return instance;
    }

    @Override
    public void injectSelectSupportCategoryFragment(SelectSupportCategoryFragment selectSupportCategoryFragment) {
    }

    @Override
    public void injectCannotAccessEmailFragment(CannotAccessEmailFragment cannotAccessEmailFragment) {
    }

    @Override
    public void injectSupportFormFragment(SupportFormFragment supportFormFragment) {
    }

    @Override
    public void injectStartSupportChatFragment(StartConversationFragment startConversationFragment) {
    }

    /**
     * No fields are injected. The blank body is the same as the other empty overrides.
     */
    @Override
    public void injectFaceCheckEnrollmentLandingFragment(FaceCheckEnrollmentLandingFragment faceCheckEnrollmentLandingFragment) {

    }

    @Override
    public void injectFaceCheckHelpFragment(FaceCheckHelpFragment faceCheckHelpFragment) {
    }

    @Override
    public void injectSetUpFaceCheckInstructionsFragment(SetUpFaceCheckInstructionsFragment setUpFaceCheckInstructionsFragment) {
    }

    private CurrencyCalculatorFragment injectCurrencyCalculatorFragment2(
        CurrencyCalculatorFragment instance) {
      CurrencyCalculatorFragment_MembersInjector.injectCurrencyCalculatorViewModel(instance, providesCurrencyCalculatorViewModelProvider.get());
      return instance;
    }

    /**
     * Sets the view model first, then the session manager and the analytics util. Each call sets a
     * separate field, so the order only matters if a provider's get() has side effects.
     */
    private DashboardHomeFragment injectDashboardHomeFragment2(DashboardHomeFragment instance) {

      DashboardHomeFragment_MembersInjector.injectDashboardViewModel(instance, providesDashboardHomeViewModelProvider.get());

      DashboardHomeFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      DashboardHomeFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * This fragment takes two transfer view models plus the environment. Several other fragments
     * use the same set, so a change to one of these bindings reaches all of them.
     */
    private SendMoneyScreenFragment injectSendMoneyScreenFragment2(SendMoneyScreenFragment instance) {

      SendMoneyScreenFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      SendMoneyScreenFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      SendMoneyScreenFragment_MembersInjector.injectPushToCardAuthTokenViewModel(instance, providesPushToCardAuthTokenViewModelProvider.get());

      // The environment is not taken from a Provider field. The module's factory method is called
      // directly on every injection, so whatever that method does runs once per fragment.
      SendMoneyScreenFragment_MembersInjector.injectNavigatorEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

      SendMoneyScreenFragment_MembersInjector.injectPushToCardViewModel(instance, providesPushToCardViewModelProvider.get());

      return instance;
    }

    private OnDemandBankListFragment injectOnDemandBankListFragment2(OnDemandBankListFragment instance) {
      OnDemandBankListFragment_MembersInjector.injectOnDemandBankListViewModel(instance, providesOnDemandBankListViewModelProvider.get());
      return instance;
    }

    /**
     * Takes the bank list view model from the same provider as OnDemandBankListFragment. Whether
     * both fragments see one shared instance depends on that provider.
     */
    private OnDemandTransferFormFragment injectOnDemandTransferFormFragment2(
        OnDemandTransferFormFragment instance) {
      OnDemandTransferFormFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      OnDemandTransferFormFragment_MembersInjector.injectOnDemandBankListViewModel(instance, providesOnDemandBankListViewModelProvider.get());

      return instance;
    }

    /**
     * Has no trailing 2, unlike most private inject methods here. Callers must use this exact
     * name.
     */
    private OnDemandExchangeRateListFragment injectOnDemandExchangeRateListFragment(
        OnDemandExchangeRateListFragment instance) {
      OnDemandExchangeRateListFragment_MembersInjector.injectOnDemandExchangeRateListViewModel(instance, providesOnDemandExchangeRateListViewModelProvider.get());
      return instance;
    }

    private OnDemandTransferTermsFragment injectOnDemandTransferTermsFragment2(
        OnDemandTransferTermsFragment instance) {
      OnDemandTransferTermsFragment_MembersInjector.injectOnDemandTransferTermsViewModel(instance, providesOnDemandTransferTermsViewModelProvider.get());
      return instance;
    }

    /**
     * Also named without the trailing 2, like the exchange rate and VCAS inject methods.
     */
    private OnDemandTransferConfirmationFragment injectOnDemandTransferConfirmationFragment(
        OnDemandTransferConfirmationFragment instance) {
      OnDemandTransferConfirmationFragment_MembersInjector.injectOnDemandTransferConfirmationViewModel(instance, providesOnDemandTransferConfirmationViewModelProvider.get());
      return instance;
    }

    private PushToCardReceiptFragment injectPushToCardReceiptFragment2(
        PushToCardReceiptFragment instance) {

      PushToCardReceiptFragment_MembersInjector.injectPushToCardReceiptViewModel(instance, providesPushToCardReceiptViewModelProvider.get());

      PushToCardReceiptFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      return instance;
    }

    private WuToBankAccountFragment injectWuToBankAccountFragment2(WuToBankAccountFragment instance) {

      WuToBankAccountFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      WuToBankAccountFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * Sets the most fields of any fragment here: session, sender confirmation, both push-to-card
     * view models, environment and analytics. Leaving out any call leaves that field unset after
     * injection.
     */
    private WuTransferOptionsFragment injectWuTransferOptionsFragment2(
        WuTransferOptionsFragment instance) {

      WuTransferOptionsFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectConfirmSenderViewModel(instance, providesConfirmSenderViewModelProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectPushToCardViewModel(instance, providesPushToCardViewModelProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectPushToCardAuthTokenViewModel(instance, providesPushToCardAuthTokenViewModelProvider.get());

      // Same direct factory call as in SendMoneyScreenFragment, so the module method runs again
      // for this fragment.
      WuTransferOptionsFragment_MembersInjector.injectNavigatorEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

      WuTransferOptionsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * Gets the same push-to-card pair and environment as the other transfer fragments, plus its
     * own sender details view model.
     */
    private SenderDetailsFragment injectSenderDetailsFragment2(SenderDetailsFragment instance) {

      SenderDetailsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      SenderDetailsFragment_MembersInjector.injectSenderDetailsViewModel(instance, providesSenderDetailsViewModelProvider.get());

      SenderDetailsFragment_MembersInjector.injectPushToCardAuthTokenViewModel(instance, providesPushToCardAuthTokenViewModelProvider.get());

      SenderDetailsFragment_MembersInjector.injectPushToCardViewModel(instance, providesPushToCardViewModelProvider.get());

      SenderDetailsFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      SenderDetailsFragment_MembersInjector.injectNavigatorEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

      return instance;
    }

    /**
     * Sets analytics before the approval view model. The two fields are independent.
     */
    private VCASFragment injectVCASFragment(VCASFragment instance) {
      VCASFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      VCASFragment_MembersInjector.injectVcasApprovalViewModel(instance, providesVCASApprovalViewModelProvider.get());
      return instance;
    }

    /**
     * Declined screen: analytics, then session, then its own view model.
     */
    private VCASDeclinedFragment injectVCASDeclinedFragment(VCASDeclinedFragment instance) {
      VCASDeclinedFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      VCASDeclinedFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      VCASDeclinedFragment_MembersInjector.injectVCASDeclinedViewModel(instance, providesVCASDeclinedViewModelProvider.get());
      return instance;
    }

    /**
     * The three card fragments each call a member injector method named injectViewModel. It is a
     * different injector class for each fragment, and each takes a different view model type.
     */
    private MyCardComposeFragment injectMyCardComposeFragment2(MyCardComposeFragment instance) {

      MyCardComposeFragment_MembersInjector.injectViewModel(instance, providesMyCardComposeViewModelProvider.get());

      return instance;
    }

    private MyCardFAQFragment injectMyCardFAQFragment2(MyCardFAQFragment instance) {

      MyCardFAQFragment_MembersInjector.injectViewModel(instance, providesMyCardFAQViewModelProvider.get());

      return instance;
    }

    /**
     * Gets the view model from providesActivationViewModelProvider, whose name does not follow the
     * fragment name as the other providers do.
     */
    private MyCardActivationFragment injectMyCardActivationFragment2(MyCardActivationFragment instance) {

      MyCardActivationFragment_MembersInjector.injectViewModel(instance, providesActivationViewModelProvider.get());

      return instance;
    }

    /**
     * One generic provider class for many bindings. The int id picks which binding a given
     * instance stands for, so each id must map to exactly one type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      private final CalvovioComponentImpl calvovioComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final FragmentComponentImpl fragmentComponentImpl;

      /**
       * Keeps all three component levels so that, whichever binding the id selects, its
       * dependencies can be read from the right scope.
       */
      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl,
          ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
          int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        // Set last and never changed. A provider keeps one id for its whole life.
        this.id = id;
      }
    }
  }
}
