package com.ralmetra.android.dagger.components;

import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog_MembersInjector;
import com.ralmetra.android.ui.history.HistoryFragment;
import com.ralmetra.android.ui.history.HistoryFragment_MembersInjector;
import com.ralmetra.android.ui.settings.SettingsFragment;
import com.ralmetra.android.ui.settings.SettingsFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINFragment;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINFragment;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINFragment;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINFragment;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyFragment;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyFragment_MembersInjector;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment_MembersInjector;
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment;
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment_MembersInjector;
import com.ralmetra.android.ui.settings.totp.LoginMethodViewModel;
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel;
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment;
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.card.CardTransferFragment;
import com.ralmetra.android.ui.transfer.card.CardTransferFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderBankDetailsDropDownFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderBankDetailsDropDownFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderFraudWarningFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpProviderFraudWarningFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpReceiverFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpReceiverFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSenderInfoFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSenderInfoFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSubmitViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionViewModel;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpProductFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;
import dagger.internal.Provider;

/**
 * Holds the FragmentComponentImpl nested class, which injects view models and dependencies into
 * fragments and dialogs using the parent component's providers.
 */
public final class DaggerCalvovioComponent {
  /**
   * Fragment-level subcomponent that fills the injectable members of each fragment or dialog.
   * Fragment view models come from the providers held here; app-wide objects come from the parent
   * calvovioComponentImpl.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component reference. It is the only source of the environment module, session
     * manager, API manager, analytics utility and the view models built by the parent.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * These provider fields are not final and not assigned here. Each must be set before any
     * inject method that reads it runs, or that method's get() call throws a NullPointerException.
     */
    Provider<PayoutNetworksViewModel> providesPayoutNetworksViewModelProvider;

    Provider<EnterCurrentPINViewModel> providesEnterCurrentPINViewModelProvider;

    Provider<ForgotPINViewModel> providesForgotPINViewModelProvider;

    Provider<CreateNewPINViewModel> providesCreateNewPINViewModelProvider;

    Provider<ConfirmNewPINViewModel> providesConfirmNewPINViewModelProvider;

    Provider<PinChangedSuccessfullyViewModel> providesPinChangedSuccessfullyViewModelProvider;

    Provider<TopUpPhoneViewModel> providesTopUpPhoneViewModelProvider;

    Provider<TopUpOperatorViewModel> providesTopUpOperatorViewModelProvider;

    Provider<TopUpProductViewModel> providesTopUpProductViewModelProvider;

    Provider<TopUpReviewViewModel> providesTopUpReviewViewModelProvider;

    Provider<TopUpCompleteViewModel> providesTopUpCompleteViewModelProvider;

    Provider<LoginMethodViewModel> providesLoginMethodViewModelProvider;

    Provider<TOTPVerificationViewModel> providesTOTPVerificationViewModelProvider;

    Provider<CashPickUpPayOutDropDownsViewModel> providesCashPickUpPayOutDropDownsViewModelProvider;

    Provider<CashPickUpCountryAmountRevisedViewModel> providesCashPickUpCountryAmountRevisedViewModelProvider;

    Provider<CountryAndAmountRevisedViewModel> providesCountryAndAmountRevisedViewModelProvider;

    Provider<ProviderSelectionViewModel> providesProviderSelectionViewModelProvider;

    /**
     * This one provider backs the submit view model for the fraud warning, sender info, receiver
     * and bank details fragments. Whether they share one instance depends on the scope of its
     * binding, not on this class.
     */
    Provider<CashPickUpSubmitViewModel> providesCashPickUpSubmitViewModelProvider;

    Provider<CashPickUpConfirmReviewViewModel> providesCashPickUpConfirmReviewViewModelProvider;

    /**
     * The environment is not cached here. Each injection calls the static factory method on the
     * parent's environment module. The view model is built by the parent rather than by a provider
     * field of this class.
     */
    private RemitterErrorDialog injectRemitterErrorDialog2(RemitterErrorDialog instance) {
      // If the environment module on the parent is null, this call fails before the view model is
      // injected.
      RemitterErrorDialog_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      RemitterErrorDialog_MembersInjector.injectViewModel(instance, calvovioComponentImpl.remitterErrorDialogViewModel());
      return instance;
    }

    /**
     * The session manager is read through the parent's provider, so its lifetime follows the
     * parent's binding. The view model is built by the parent, so a fresh call is made on every
     * injection.
     */
    private CardTransferFragment injectCardTransferFragment2(CardTransferFragment instance) {
      CardTransferFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      CardTransferFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.cardTransferViewModel());
      return instance;
    }

    /**
     * The top-up fragments below each inject only a view model taken from this component's
     * provider fields. Each get() call follows that provider's scoping, so reusing one instance
     * across fragments is not guaranteed.
     */
    private TopUpCompleteFragment injectTopUpCompleteFragment2(TopUpCompleteFragment instance) {
      TopUpCompleteFragment_MembersInjector.injectViewModel(instance, providesTopUpCompleteViewModelProvider.get());
      return instance;
    }

    private TopUpReviewFragment injectTopUpReviewFragment2(TopUpReviewFragment instance) {
      TopUpReviewFragment_MembersInjector.injectViewModel(instance, providesTopUpReviewViewModelProvider.get());
      return instance;
    }

    private TopUpPhoneFragment injectTopUpPhoneFragment2(TopUpPhoneFragment instance) {
      TopUpPhoneFragment_MembersInjector.injectViewModel(instance, providesTopUpPhoneViewModelProvider.get());
      return instance;
    }

    private TopUpOperatorFragment injectTopUpOperatorFragment2(TopUpOperatorFragment instance) {
      TopUpOperatorFragment_MembersInjector.injectViewModel(instance, providesTopUpOperatorViewModelProvider.get());
      return instance;
    }

    private TopUpProductFragment injectTopUpProductFragment2(TopUpProductFragment instance) {
      TopUpProductFragment_MembersInjector.injectViewModel(instance, providesTopUpProductViewModelProvider.get());
      return instance;
    }

    /**
     * The PIN change fragments below follow the same pattern. Each takes exactly one view model
     * from its own provider field.
     */
    private CreateNewPINFragment injectCreateNewPINFragment2(CreateNewPINFragment instance) {
      CreateNewPINFragment_MembersInjector.injectViewModel(instance, providesCreateNewPINViewModelProvider.get());
      return instance;
    }

    private ConfirmNewPINFragment injectConfirmNewPINFragment2(ConfirmNewPINFragment instance) {
      ConfirmNewPINFragment_MembersInjector.injectViewModel(instance, providesConfirmNewPINViewModelProvider.get());
      return instance;
    }

    private PinChangedSuccessfullyFragment injectPinChangedSuccessfullyFragment2(
        PinChangedSuccessfullyFragment instance) {
      PinChangedSuccessfullyFragment_MembersInjector.injectViewModel(instance, providesPinChangedSuccessfullyViewModelProvider.get());
      return instance;
    }

    private EnterCurrentPINFragment injectEnterCurrentPINFragment2(EnterCurrentPINFragment instance) {
      EnterCurrentPINFragment_MembersInjector.injectViewModel(instance, providesEnterCurrentPINViewModelProvider.get());
      return instance;
    }

    private ForgotPINFragment injectForgotPINFragment2(ForgotPINFragment instance) {
      ForgotPINFragment_MembersInjector.injectViewModel(instance, providesForgotPINViewModelProvider.get());
      return instance;
    }

    /**
     * Two members are injected here. The view model comes from this component and the environment
     * comes from the parent's module. They are independent, so their order does not matter.
     */
    private PayoutNetworksFragment injectPayoutNetworksFragment2(PayoutNetworksFragment instance) {
      PayoutNetworksFragment_MembersInjector.injectViewModel(instance, providesPayoutNetworksViewModelProvider.get());
      PayoutNetworksFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    /**
     * Only the session manager is injected. This fragment gets no view model from this component.
     */
    private SelectConversationCategoryFragment injectSelectConversationCategoryFragment2(
        SelectConversationCategoryFragment instance) {
      SelectConversationCategoryFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Settings and history view models are built by the parent's methods, not by provider fields
     * held here.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.settingsViewModel());
      return instance;
    }

    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.historyViewModel());
      return instance;
    }

    /**
     * No view model is injected here. The fragment gets both the session manager and the API
     * manager from the parent's providers.
     */
    private ExternalWesternUnionFragment injectExternalWesternUnionFragment2(
        ExternalWesternUnionFragment instance) {
      ExternalWesternUnionFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      ExternalWesternUnionFragment_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Three members are injected: the view model from this component, plus the environment and
     * analytics utility from the parent.
     */
    private LoginMethodFragment injectLoginMethodFragment2(LoginMethodFragment instance) {
      LoginMethodFragment_MembersInjector.injectViewModel(instance, providesLoginMethodViewModelProvider.get());
      LoginMethodFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      LoginMethodFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * This fragment uses the TOTP verification view model, injected under the member name
     * totpVerificationViewModel.
     */
    private AuthenticatorAppVerifyFragment injectAuthenticatorAppVerifyFragment2(
        AuthenticatorAppVerifyFragment instance) {
      AuthenticatorAppVerifyFragment_MembersInjector.injectTotpVerificationViewModel(instance, providesTOTPVerificationViewModelProvider.get());
      AuthenticatorAppVerifyFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    private CashPickUpPayOutDropDownsFragment injectCashPickUpPayOutDropDownsFragment2(
        CashPickUpPayOutDropDownsFragment instance) {
      CashPickUpPayOutDropDownsFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      CashPickUpPayOutDropDownsFragment_MembersInjector.injectCashPickupViewModel(instance, providesCashPickUpPayOutDropDownsViewModelProvider.get());
      return instance;
    }

    /**
     * Two view models are injected from separate providers: the cash pickup one and the revised
     * one. Analytics and session come from the parent.
     */
    private CashPickUpCountryAmountRevisedFragment injectCashPickUpCountryAmountRevisedFragment2(
        CashPickUpCountryAmountRevisedFragment instance) {
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectCashPickupViewModel(instance, providesCashPickUpCountryAmountRevisedViewModelProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectRevisedViewModel(instance, providesCountryAndAmountRevisedViewModelProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    private ProviderSelectionFragment injectProviderSelectionFragment2(
        ProviderSelectionFragment instance) {
      ProviderSelectionFragment_MembersInjector.injectProviderSelectionViewModel(instance, providesProviderSelectionViewModelProvider.get());
      ProviderSelectionFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * The cash pickup fragments from here on all read the shared submit view model provider.
     * Changing that binding affects every one of them.
     */
    private CashPickUpProviderFraudWarningFragment injectCashPickUpProviderFraudWarningFragment2(
        CashPickUpProviderFraudWarningFragment instance) {
      CashPickUpProviderFraudWarningFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpProviderFraudWarningFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      return instance;
    }

    /**
     * Unlike its neighbours, this method name has no trailing 2. Callers must use this exact name.
     */
    private CashPickUpSenderInfoFragment injectCashPickUpSenderInfoFragment(
        CashPickUpSenderInfoFragment instance) {
      CashPickUpSenderInfoFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpSenderInfoFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      CashPickUpSenderInfoFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private CashPickUpReceiverFragment injectCashPickUpReceiverFragment2(
        CashPickUpReceiverFragment instance) {
      CashPickUpReceiverFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpReceiverFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpReceiverFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    private CashPickUpProviderBankDetailsDropDownFragment injectCashPickUpProviderBankDetailsDropDownFragment2(
        CashPickUpProviderBankDetailsDropDownFragment instance) {
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The confirm review step uses its own view model provider rather than the shared submit one.
     */
    private CashPickUpConfirmReviewFragment injectCashPickUpConfirmReviewFragment2(
        CashPickUpConfirmReviewFragment instance) {
      CashPickUpConfirmReviewFragment_MembersInjector.injectCashPickUpConfirmReviewViewModel(instance, providesCashPickUpConfirmReviewViewModelProvider.get());
      CashPickUpConfirmReviewFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }
  }
}
