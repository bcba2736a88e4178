package com.ralmetra.android.dagger.components;

import com.ralmetra.android.dagger.modules.FragmentModule;
import com.ralmetra.android.mvrx.MvRxViewModel;
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory;
import com.ralmetra.android.ui.auth.AuthenticationFragment;
import com.ralmetra.android.ui.auth.login.LoginFragment;
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment;
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModel;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListViewModel;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationViewModel;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeViewModel;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQViewModel;
import com.ralmetra.android.ui.settings.totp.LoginMethodViewModel;
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;
import com.ralmetra.android.ui.support.SupportConfirmationFragment;
import com.ralmetra.android.ui.support.SupportFragment;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment;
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
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Top-level holder for the generated component implementations. Only the fragment-scoped part is
 * shown here.
 */
public final class DaggerCalvovioComponent {
  /*
   * Fragment-scoped component: wires up the view model providers and forwards
   * fragment injection calls to the matching injection helpers.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    Provider<ExternalWesternUnionViewModel.Factory> factoryProvider;

    Provider<SelectSupportCategoryViewModel.Factory> factoryProvider2;

    Provider<PushToCardAuthTokenViewModel> providesPushToCardAuthTokenViewModelProvider;

    Provider<PushToCardViewModel> providesPushToCardViewModelProvider;

    Provider<DisclosureLinkListViewModel> providesDisclosureLinkListViewModelProvider;

    Provider<CurrencyCalculatorViewModel> providesCurrencyCalculatorViewModelProvider;

    Provider<OnDemandBankListViewModel> providesOnDemandBankListViewModelProvider;

    Provider<OnDemandExchangeRateListViewModel> providesOnDemandExchangeRateListViewModelProvider;

    Provider<OnDemandTransferTermsViewModel> providesOnDemandTransferTermsViewModelProvider;

    Provider<OnDemandTransferConfirmationViewModel> providesOnDemandTransferConfirmationViewModelProvider;

    Provider<PushToCardReceiptViewModel> providesPushToCardReceiptViewModelProvider;

    Provider<ConfirmSenderViewModel> providesConfirmSenderViewModelProvider;

    Provider<SenderDetailsViewModel> providesSenderDetailsViewModelProvider;

    Provider<VCASApprovalViewModel> providesVCASApprovalViewModelProvider;

    Provider<VCASDeclinedViewModel> providesVCASDeclinedViewModelProvider;

    Provider<MyCardComposeViewModel> providesMyCardComposeViewModelProvider;

    Provider<MyCardFAQViewModel> providesMyCardFAQViewModelProvider;

    Provider<MyCardActivationViewModel> providesActivationViewModelProvider;

    Provider<EnrollmentCompleteViewModel> providesEnrollmentCompleteViewModelProvider;

    Provider<CountryAndAmountRevisedViewModel> providesCountryAndAmountRevisedViewModelProvider;

    Provider<ProviderOptionsViewModel> providesOptionsViewModelProvider;

    Provider<SenderInformationViewModel> providesSenderInformationViewModelProvider;

    Provider<ReceiverInformationRevisedViewModel> providesReceiverInformationRevisedViewModelProvider;

    Provider<FraudWarningViewModel> providesFraudWarningViewModelProvider;

    Provider<ReviewViewModel> providesReviewModelProvider;

    Provider<SuccessViewModel> providesSuccessViewModelProvider;

    Provider<MoneyTransferDetailsViewModel> providesMoneyTransferDetailsViewModelProvider;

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

    Provider<ProviderSelectionViewModel> providesProviderSelectionViewModelProvider;

    Provider<CashPickUpSubmitViewModel> providesCashPickUpSubmitViewModelProvider;

    Provider<CashPickUpConfirmReviewViewModel> providesCashPickUpConfirmReviewViewModelProvider;

    Provider<DashboardHomeViewModel> providesDashboardHomeViewModelProvider;

    /**
     * Self-reference passed into each SwitchingProvider. It lets the provider reach this
     * component's fields lazily, when get() is first called, instead of at construction time.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Parent components are passed to every SwitchingProvider, so a view model can depend on
     * application-scoped and activity-scoped bindings as well as fragment-scoped ones.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Second block of provider setup, continuing from a first block that covers indices 0 to 24.
     * Here indices 25 to 49 are wired. Each number is the switch key that SwitchingProvider uses
     * to pick which view model it builds. Every index must match exactly one case in
     * SwitchingProvider, and the generic type here must be the type that case returns. If a number
     * is reassigned without updating both sides, the wrong view model is handed out, or a cast
     * fails at runtime.
     */
    private void initialize2(FragmentModule fragmentModuleParam) {
      // DoubleCheck.provider memoizes the result. The first get() builds the view model and every
      // later get() on this component returns that same instance. That gives one instance per
      // fragment component, not one per injection.
      this.providesEnrollmentCompleteViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EnrollmentCompleteViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 25));
      this.providesCountryAndAmountRevisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CountryAndAmountRevisedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 26));
      this.providesOptionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ProviderOptionsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 27));
      this.providesSenderInformationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SenderInformationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 28));
      this.providesReceiverInformationRevisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ReceiverInformationRevisedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 29));
      this.providesFraudWarningViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FraudWarningViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 30));
      // The field name drops "View" but still holds a ReviewViewModel. Index 31 is what selects
      // it, not the name.
      this.providesReviewModelProvider = DoubleCheck.provider(new SwitchingProvider<ReviewViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 31));
      this.providesSuccessViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SuccessViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 32));
      this.providesMoneyTransferDetailsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MoneyTransferDetailsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 33));
      this.providesPayoutNetworksViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PayoutNetworksViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 34));
      this.providesEnterCurrentPINViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EnterCurrentPINViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 35));
      this.providesForgotPINViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPINViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 36));
      this.providesCreateNewPINViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CreateNewPINViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 37));
      this.providesConfirmNewPINViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ConfirmNewPINViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 38));
      this.providesPinChangedSuccessfullyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PinChangedSuccessfullyViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 39));
      this.providesTopUpPhoneViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TopUpPhoneViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 40));
      this.providesTopUpOperatorViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TopUpOperatorViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 41));
      this.providesTopUpProductViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TopUpProductViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 42));
      this.providesTopUpReviewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TopUpReviewViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 43));
      this.providesTopUpCompleteViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TopUpCompleteViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 44));
      this.providesLoginMethodViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginMethodViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 45));
      this.providesTOTPVerificationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TOTPVerificationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 46));
      this.providesCashPickUpPayOutDropDownsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpPayOutDropDownsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 47));
      this.providesCashPickUpCountryAmountRevisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpCountryAmountRevisedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 48));
      // This block stops at 49 and initialize3 picks up at 50. Keep the indices contiguous across
      // blocks so no key is skipped or used twice.
      this.providesProviderSelectionViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ProviderSelectionViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 49));
    }

    /**
     * Third block, covering indices 50 to 68, which is the highest key assigned here. These fields
     * come later in the field list than in this order. The index, not the field position,
     * determines what each provider builds. The fragmentModuleParam argument is not read in this
     * block.
     */
    private void initialize3(FragmentModule fragmentModuleParam) {
      this.providesCashPickUpSubmitViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpSubmitViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 50));
      this.providesCashPickUpConfirmReviewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpConfirmReviewViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 51));
      // Index 52 backs the dashboard home view model. Like the others, it is cached for the life
      // of this component, so its state survives repeated lookups within the same fragment scope.
      this.providesDashboardHomeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<DashboardHomeViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 52));
      this.providesPushToCardAuthTokenViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PushToCardAuthTokenViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 53));
      this.providesPushToCardViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PushToCardViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 54));
      this.providesDisclosureLinkListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<DisclosureLinkListViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 55));
      this.providesCurrencyCalculatorViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyCalculatorViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 56));
      this.providesOnDemandBankListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnDemandBankListViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 57));
      this.providesOnDemandExchangeRateListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnDemandExchangeRateListViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 58));
      this.providesOnDemandTransferTermsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnDemandTransferTermsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 59));
      this.providesOnDemandTransferConfirmationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnDemandTransferConfirmationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 60));
      this.providesPushToCardReceiptViewModelProvider = DoubleCheck.provider(new SwitchingProvider<PushToCardReceiptViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 61));
      this.providesConfirmSenderViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ConfirmSenderViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 62));
      this.providesSenderDetailsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SenderDetailsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 63));
      this.providesVCASApprovalViewModelProvider = DoubleCheck.provider(new SwitchingProvider<VCASApprovalViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 64));
      this.providesVCASDeclinedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<VCASDeclinedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 65));
      this.providesMyCardComposeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyCardComposeViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 66));
      this.providesMyCardFAQViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyCardFAQViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 67));
      // The field name omits "MyCard" but the type and index 68 select MyCardActivationViewModel.
      this.providesActivationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyCardActivationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 68));
    }

    /**
     * Each interface inject method forwards to a private helper with a "2" suffix. The suffix
     * avoids clashing with the interface method of the same name and signature.
     */
    @Override
    public void injectAuthenticationFragment(AuthenticationFragment fragment) {
      injectAuthenticationFragment2(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragment2(fragment);
    }

    @Override
    public void injectPasswordAuthFragment(PasswordAuthFragment fragment) {
      injectPasswordAuthFragment2(fragment);
    }

    /**
     * The interface method is named for AuthSupportFragment, but the helper it forwards to is
     * named for AuthSupportOptionsFragment. The parameter type decides which fields get injected.
     */
    @Override
    public void injectAuthSupportFragment(AuthSupportOptionsFragment fragment) {
      injectAuthSupportOptionsFragment(fragment);
    }

    @Override
    public void injectFaceCheckFragment(FaceCheckFragment fragment) {
      injectFaceCheckFragment2(fragment);
    }

    @Override
    public void injectBankTransferFragment(BankTransferFragment fragment) {
      injectBankTransferFragment2(fragment);
    }

    @Override
    public void injectBankTransferDetailsFragment(BankTransferDetailsFragment fragment) {
      injectBankTransferDetailsFragment2(fragment);
    }

    @Override
    public void injectExchangeRatesFragment(ExchangeRatesFragment fragment) {
      injectExchangeRatesFragment2(fragment);
    }

    @Override
    public void injectBankTransferTermsFragment(BankTransferTermsFragment fragment) {
      injectBankTransferTermsFragment2(fragment);
    }

    @Override
    public void injectBankTransferSummaryFragment(BankTransferSummaryFragment fragment) {
      injectBankTransferSummaryFragment2(fragment);
    }

    @Override
    public void injectBankTransferConfirmationFragment(BankTransferConfirmationFragment fragment) {
      injectBankTransferConfirmationFragment2(fragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment fragment) {
      injectSupportFragment2(fragment);
    }

    @Override
    public void injectSupportConfirmationFragment(SupportConfirmationFragment fragment) {
      injectSupportConfirmationFragment2(fragment);
    }

    @Override
    public void injectForgotUsernameFragment(ForgotUsernameFragment fragment) {
      injectForgotUsernameFragment2(fragment);
    }

    /**
     * The parameter list is split across lines only for length. It takes a single fragment like
     * the other inject methods.
     */
    @Override
    public void injectForgotUsernameConfirmationFragment(
        ForgotUsernameConfirmationFragment fragment) {
      injectForgotUsernameConfirmationFragment2(fragment);
    }

    /**
     * Only two assisted factories are exposed to MvRx, keyed by view model class. Any other MvRx
     * view model that needs assisted creation must be added to this map, or the lookup by class
     * finds nothing. The map lists its entries in fixed pairs: a class, then its factory.
     */
    @Override
    public Map<Class<? extends MvRxViewModel<?>>, AssistedMvRxViewModelFactory<?, ?>> mvRxViewModelFactories(
        ) {
      // get() is called each time this method runs, so the providers are queried when the map is
      // built. factoryProvider and factoryProvider2 must therefore be assigned before the first
      // call. ImmutableMap.of rejects duplicate keys and null values, so two entries with the same
      // class, or a provider returning null, make this call throw.
      return ImmutableMap.of(ExternalWesternUnionViewModel.class, factoryProvider.get(), SelectSupportCategoryViewModel.class, factoryProvider2.get());
    }

  }
}
