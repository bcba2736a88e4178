package com.ralmetra.android.dagger.components;

import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.auth.AuthenticationFragment;
import com.ralmetra.android.ui.auth.AuthenticationFragment_MembersInjector;
import com.ralmetra.android.ui.auth.login.LoginFragment;
import com.ralmetra.android.ui.auth.login.LoginFragment_MembersInjector;
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment;
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment_MembersInjector;
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment;
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment;
import com.ralmetra.android.ui.auth.vcas.VCASFragment;
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCardFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityFragment;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment_MembersInjector;
import com.ralmetra.android.ui.history.CashPickupDetailsFragment;
import com.ralmetra.android.ui.history.HistoryFragment;
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment;
import com.ralmetra.android.ui.settings.SettingsFragment;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINFragment;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINFragment;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINFragment;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINFragment;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyFragment;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment;
import com.ralmetra.android.ui.settings.document.WageStatementsFragment;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationFragment;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQFragment;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment;
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment;
import com.ralmetra.android.ui.support.LegacySupportTabFragment;
import com.ralmetra.android.ui.support.SupportChatFragment;
import com.ralmetra.android.ui.support.SupportLandingFragment;
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment;
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment;
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment;
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListFragment;
import com.ralmetra.android.ui.transfer.bank.compose.input.OnDemandTransferFormFragment;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListFragment;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsFragment;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationFragment;
import com.ralmetra.android.ui.transfer.card.CardTransferFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderBankDetailsDropDownFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderFraudWarningFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpReceiverFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSenderInfoFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewFragment;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationFragment;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessFragment;
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment;
import dagger.internal.Provider;

/**
 * Dagger-style component holder; FragmentComponentImpl below does field injection into fragments
 * by pushing shared bindings from calvovioComponentImpl into each fragment's generated members
 * injector.
 */
public final class DaggerCalvovioComponent {

  /**
   * Each public inject method takes a fragment the framework has already created and fills its
   * fields in place, so it must run before any of those fields are read, typically early in the
   * fragment lifecycle.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of the shared providers (session manager, analytics, environment module) used below;
     * every private injector reads from it, so it has to be set before any inject call.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Provider kept on this fragment component rather than on calvovioComponentImpl, so the view
     * model it supplies comes from this component's bindings; whether get() returns a new or
     * shared instance depends on how the provider is built.
     */
    Provider<BankTransferViewModel> providesBankTransferViewModelProvider;

    /**
     * Every interface method below forwards to a private helper with a "2" suffix or a slightly
     * different name; the interface name and the helper name need not match, so follow the call
     * rather than the name when tracing one fragment type.
     */
    @Override
    public void injectCashPickupDetailsFragment(CashPickupDetailsFragment fragment) {
      injectCashPickupDetailsFragment2(fragment);
    }

    @Override
    public void injectLegacySupportTabFragment(LegacySupportTabFragment fragment) {
      injectLegacySupportTabFragment2(fragment);
    }

    @Override
    public void injectSupportLandingFragment(SupportLandingFragment fragment) {
      injectSupportLandingFragment2(fragment);
    }

    @Override
    public void injectCreateSupportTicketFragment(LegacyCreateSupportTicketFragment fragment) {
      // Interface name drops the Legacy prefix but the argument and helper are the legacy ticket
      // fragment type.
      injectLegacyCreateSupportTicketFragment(fragment);
    }

    @Override
    public void injectSupportChatFragment(SupportChatFragment fragment) {
      injectSupportChatFragment2(fragment);
    }

    @Override
    public void injectDirectPayFragment(DirectPayFragment fragment) {
      injectDirectPayFragment2(fragment);
    }

    @Override
    public void injectEnrollmentFragment(EnrollmentFragment fragment) {
      injectEnrollmentFragment2(fragment);
    }

    @Override
    public void injectEnrollmentAccountFragment(EnrollmentAccountFragment fragment) {
      injectEnrollmentAccountFragment2(fragment);
    }

    @Override
    public void injectEnrollmentSecurityFragment(EnrollmentSecurityFragment fragment) {
      injectEnrollmentSecurityFragment2(fragment);
    }

    @Override
    public void injectEnrollmentPersonalFragment(EnrollmentPersonalFragment fragment) {
      injectEnrollmentPersonalFragment2(fragment);
    }

    @Override
    public void injectEnrollmentCardFragment(EnrollmentCardFragment fragment) {
      injectEnrollmentCardFragment2(fragment);
    }

    @Override
    public void injectEnrollmentCommunicationsFragment(EnrollmentCommunicationsFragment fragment) {
      injectEnrollmentCommunicationsFragment2(fragment);
    }

    @Override
    public void injectEnrollmentCompleteFragment(EnrollmentCompleteFragment fragment) {
      injectEnrollmentCompleteFragment2(fragment);
    }

    @Override
    public void injectCountryAndAmountRevisedFragment(CountryAndAmountRevisedFragment fragment) {
      injectCountryAndAmountRevisedFragment2(fragment);
    }

    @Override
    public void injectProviderOptionsFragment(ProviderOptionsFragment fragment) {
      injectProviderOptionsFragment2(fragment);
    }

    @Override
    public void injectSenderInformationFragment(SenderInformationFragment fragment) {
      injectSenderInformationFragment2(fragment);
    }

    @Override
    public void injectWageStatementsFragment(WageStatementsFragment fragment) {
      injectWageStatementsFragment2(fragment);
    }

    @Override
    public void injectReceiverInformationRevisedFragment(
        ReceiverInformationRevisedFragment fragment) {
      injectReceiverInformationRevisedFragment2(fragment);
    }

    @Override
    public void injectFraudWarningFragment(FraudWarningFragment fragment) {
      injectFraudWarningFragment2(fragment);
    }

    @Override
    public void injectReviewFragment(ReviewFragment fragment) {
      injectReviewFragment2(fragment);
    }

    @Override
    public void injectSuccessFragment(SuccessFragment fragment) {
      injectSuccessFragment2(fragment);
    }

    @Override
    public void injectMoneyTransferDetailsFragment(MoneyTransferDetailsFragment fragment) {
      injectMoneyTransferDetailsFragment2(fragment);
    }

    @Override
    public void injectPayoutNetworksFragment(PayoutNetworksFragment fragment) {
      injectPayoutNetworksFragment2(fragment);
    }

    @Override
    public void injectEnterCurrentPINFragment(EnterCurrentPINFragment fragment) {
      injectEnterCurrentPINFragment2(fragment);
    }

    @Override
    public void injectForgotPINFragment(ForgotPINFragment fragment) {
      injectForgotPINFragment2(fragment);
    }

    @Override
    public void injectCreateNewPINFragment(CreateNewPINFragment fragment) {
      injectCreateNewPINFragment2(fragment);
    }

    @Override
    public void injectConfirmNewPINFragment(ConfirmNewPINFragment fragment) {
      injectConfirmNewPINFragment2(fragment);
    }

    @Override
    public void injectPinChangedSuccessfullyFragment(PinChangedSuccessfullyFragment fragment) {
      injectPinChangedSuccessfullyFragment2(fragment);
    }

    @Override
    public void injectTopUpPhoneFragment(TopUpPhoneFragment fragment) {
      injectTopUpPhoneFragment2(fragment);
    }

    @Override
    public void injectTopUpOperatorFragment(TopUpOperatorFragment fragment) {
      injectTopUpOperatorFragment2(fragment);
    }

    @Override
    public void injectTopUpProductFragment(TopUpProductFragment fragment) {
      injectTopUpProductFragment2(fragment);
    }

    @Override
    public void injectTopUpReviewFragment(TopUpReviewFragment fragment) {
      injectTopUpReviewFragment2(fragment);
    }

    @Override
    public void injectTopUpCompleteFragment(TopUpCompleteFragment fragment) {
      injectTopUpCompleteFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectCardTransferFragment(CardTransferFragment fragment) {
      injectCardTransferFragment2(fragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment fragment) {
      injectHistoryFragment2(fragment);
    }

    @Override
    public void injectRemitterErrorDialog(RemitterErrorDialog dialog) {
      injectRemitterErrorDialog2(dialog);
    }

    @Override
    public void injectSelectConversationCategoryFragment(
        SelectConversationCategoryFragment fragment) {
      injectSelectConversationCategoryFragment2(fragment);
    }

    @Override
    public void injectExternalWesternUnionFragment(ExternalWesternUnionFragment fragment) {
      injectExternalWesternUnionFragment2(fragment);
    }

    @Override
    public void injectLoginMethodFragment(LoginMethodFragment fragment) {
      injectLoginMethodFragment2(fragment);
    }

    @Override
    public void injectAuthenticatorAppVerifyFragment(AuthenticatorAppVerifyFragment fragment) {
      injectAuthenticatorAppVerifyFragment2(fragment);
    }

    @Override
    public void injectCashPickUpPayOutDropDownsFragment(CashPickUpPayOutDropDownsFragment fragment) {
      injectCashPickUpPayOutDropDownsFragment2(fragment);
    }

    @Override
    public void injectCashPickUpCountryAmountRevisedFragment(
        CashPickUpCountryAmountRevisedFragment fragment) {
      injectCashPickUpCountryAmountRevisedFragment2(fragment);
    }

    @Override
    public void injectProviderSelectionFragment(ProviderSelectionFragment fragment) {
      injectProviderSelectionFragment2(fragment);
    }

    @Override
    public void injectCashPickUpProviderFraudWarningFragment(
        CashPickUpProviderFraudWarningFragment fragment) {
      injectCashPickUpProviderFraudWarningFragment2(fragment);
    }

    @Override
    public void injectCashPickUpSenderInformationFragment(CashPickUpSenderInfoFragment fragment) {
      // Interface says SenderInformation while the helper and type use SenderInfo; both refer to
      // CashPickUpSenderInfoFragment.
      injectCashPickUpSenderInfoFragment(fragment);
    }

    @Override
    public void injectCashPickUpReceiverFragment(CashPickUpReceiverFragment fragment) {
      injectCashPickUpReceiverFragment2(fragment);
    }

    @Override
    public void injectCashPickUpProviderBankDetailsDropDownFragment(
        CashPickUpProviderBankDetailsDropDownFragment fragment) {
      injectCashPickUpProviderBankDetailsDropDownFragment2(fragment);
    }

    @Override
    public void injectCashPickUpConfirmReviewFragment(CashPickUpConfirmReviewFragment fragment) {
      injectCashPickUpConfirmReviewFragment2(fragment);
    }

    @Override
    public void injectCashPickUpWuReceiptPageFragment(CashPickUpWuReceiptPageFragment fragment) {
      injectCashPickUpWuReceiptPageFragment2(fragment);
    }

    @Override
    public void injectDashboardHomeFragment(DashboardHomeFragment fragment) {
      injectDashboardHomeFragment2(fragment);
    }

    @Override
    public void injectSendMoneyScreenFragment(SendMoneyScreenFragment fragment) {
      injectSendMoneyScreenFragment2(fragment);
    }

    @Override
    public void injectDisclosureLinkListFragment(DisclosureLinkListFragment fragment) {
      injectDisclosureLinkListFragment2(fragment);
    }

    @Override
    public void injectCurrencyCalculatorFragment(CurrencyCalculatorFragment fragment) {
      injectCurrencyCalculatorFragment2(fragment);
    }

    @Override
    public void injectOnDemandBankListFragment(OnDemandBankListFragment fragment) {
      injectOnDemandBankListFragment2(fragment);
    }

    @Override
    public void injectOnDemandTransferFormFragment(OnDemandTransferFormFragment fragment) {
      injectOnDemandTransferFormFragment2(fragment);
    }

    @Override
    public void injectExchangeRateListFragment(OnDemandExchangeRateListFragment fragment) {
      // Interface method is named for ExchangeRateList while the helper carries the OnDemand
      // prefix and no "2" suffix.
      injectOnDemandExchangeRateListFragment(fragment);
    }

    @Override
    public void injectOnDemandTransferTermsFragment(OnDemandTransferTermsFragment fragment) {
      injectOnDemandTransferTermsFragment2(fragment);
    }

    @Override
    public void injectOnDemandTransferConfirmation(OnDemandTransferConfirmationFragment fragment) {
      // Helper name ends in Fragment and lacks the "2" suffix, unlike most siblings.
      injectOnDemandTransferConfirmationFragment(fragment);
    }

    @Override
    public void injectPushToCardReceiptFragment(PushToCardReceiptFragment fragment) {
      injectPushToCardReceiptFragment2(fragment);
    }

    @Override
    public void injectWuToBankAccountFragment(WuToBankAccountFragment fragment) {
      injectWuToBankAccountFragment2(fragment);
    }

    @Override
    public void injectWuTransferOptionsFragment(WuTransferOptionsFragment fragment) {
      injectWuTransferOptionsFragment2(fragment);
    }

    @Override
    public void injectSenderDetailsFragment(SenderDetailsFragment fragment) {
      injectSenderDetailsFragment2(fragment);
    }

    @Override
    public void injectOnVCASFragment(VCASFragment fragment) {
      // Interface uses the injectOn prefix; the helper does not.
      injectVCASFragment(fragment);
    }

    @Override
    public void injectOnVCASDeclinedFragment(VCASDeclinedFragment fragment) {
      // Same naming split as the VCAS case above.
      injectVCASDeclinedFragment(fragment);
    }

    @Override
    public void injectMyCardComposeFragment(MyCardComposeFragment fragment) {
      injectMyCardComposeFragment2(fragment);
    }

    @Override
    public void injectMyCardFAQFragment(MyCardFAQFragment fragment) {
      injectMyCardFAQFragment2(fragment);
    }

    @Override
    public void injectMyCardActivationFragment(MyCardActivationFragment fragment) {
      injectMyCardActivationFragment2(fragment);
    }

    /**
     * Fills the fragment's session manager and analytics helper; both come from provider.get() at
     * injection time, so the fragment holds whatever instance the shared providers hand out then.
     */
    private AuthenticationFragment injectAuthenticationFragment2(
        AuthenticationFragment instance) {
      // Called before the analytics helper, but the two fields are independent; the order of these
      // setter calls has no effect on the result.
      AuthenticationFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      AuthenticationFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      // Returns the same instance it was given, so callers may chain or ignore the result.
      return instance;
    }

    /**
     * Only the analytics helper is injected here; any other field on LoginFragment stays as the
     * fragment itself initialised it.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * Environment is not taken from a Provider; the factory's static providesEnvironment is called
     * with the module held by calvovioComponentImpl each time, so the module must be non-null
     * when this runs.
     */
    private PasswordAuthFragment injectPasswordAuthFragment2(PasswordAuthFragment instance) {
      // Each injection asks the module again, so two fragments get whatever the module returns on
      // each call rather than one cached object.
      PasswordAuthFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    /**
     * Gets the environment the same way as the password screen, plus the raw analytics binding
     * rather than the analytics helper used by the other auth screens.
     */
    private AuthSupportOptionsFragment injectAuthSupportOptionsFragment(
        AuthSupportOptionsFragment instance) {
      AuthSupportOptionsFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      // Uses providesFirebaseAnalyticsProvider, a different binding from
      // providesFirebaseAnalyticsUtilProvider; swapping them changes the injected field's type and
      // will not match the injector's parameter.
      AuthSupportOptionsFragment_MembersInjector.injectFirebaseAnalytics(instance, calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the analytics helper is supplied to the face check screen.
     */
    private FaceCheckFragment injectFaceCheckFragment2(FaceCheckFragment instance) {
      FaceCheckFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * Injects the view model first, then analytics and session; the view model comes from this
     * component's own provider, so it fails if providesBankTransferViewModelProvider has not been
     * assigned.
     */
    private BankTransferFragment injectBankTransferFragment2(BankTransferFragment instance) {
      // A fresh get() per injection; whether two BankTransferFragment instances share a view model
      // is decided by that provider, not here.
      BankTransferFragment_MembersInjector.injectViewModel(instance, providesBankTransferViewModelProvider.get());
      BankTransferFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      // Session manager is read at injection time, so a fragment created before a session change
      // keeps the instance it was given.
      BankTransferFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the bank transfer screen, the view model here comes from the
     * bankTransferDetailsViewModel() factory method on this component rather than from a stored
     * Provider field.
     */
    private BankTransferDetailsFragment injectBankTransferDetailsFragment2(
        BankTransferDetailsFragment instance) {
      // Called once per injection, so each details fragment receives the value that method builds
      // on that call.
      BankTransferDetailsFragment_MembersInjector.injectViewModel(instance, bankTransferDetailsViewModel());
      return instance;
    }
  }

}
