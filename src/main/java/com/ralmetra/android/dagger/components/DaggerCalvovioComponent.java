/*
 * Builds the app's dependency graph with Dagger at three nested levels. Builder makes one
 * CalvovioComponentImpl that holds app-wide objects such as ApiManager, SessionManager, the HTTP
 * clients and analytics. Its plus(ActivityModule) makes a new ActivityComponentImpl on each call,
 * and that component's plus(FragmentModule) makes a FragmentComponentImpl. Each level has a
 * private SwitchingProvider whose get() switches on an integer id to build one binding;
 * DoubleCheck or SingleCheck wraps it when the result should be reused. Child components read
 * their parents' provider fields directly, so app-level objects are shared downward, and the
 * inject methods hand provider results to activity or fragment members.
 */
package com.ralmetra.android.dagger.components;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.analytics.mixpanel.MixpanelTracker_Factory;
import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.dagger.CalvovioApplication;
import com.ralmetra.android.dagger.modules.ActivityModule;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvideBankTransferFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesAuthenticationMonitorFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesEnrollmentManagerFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesProfileViewModelFactory;
import com.ralmetra.android.dagger.modules.ActivityModule_ProvidesRemoteConfigFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesAppVersionFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesApplicationContextFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesApplicationFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesDefaultErrorFactoryFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesFirebaseCrashlyticsFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesHasPhoneCapabilityFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesRemoteLogFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesResManagerFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesResourcesFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSavedAccountListViewAdapterFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSessionManagerFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSharedPreferencesFactory;
import com.ralmetra.android.dagger.modules.FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory;
import com.ralmetra.android.dagger.modules.FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory;
import com.ralmetra.android.dagger.modules.FragmentModule;
import com.ralmetra.android.dagger.modules.FragmentModule_ExchangeRateViewBinderFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvideBaseFragmentFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesActivationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferSummaryViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankTransferViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickUpSubmitViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCashPickupDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesConfirmNewPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesConfirmSenderViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCreateNewPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCreateSupportTicketViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCurrencyCalculatorViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDashboardHomeViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDirectPayWorkViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesDisclosureLinkListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentAccountViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCardViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentCompleteViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentPersonalViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentSecurityViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnrollmentViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesEnterCurrentPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesExchangeRatesAdapterFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotPINViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesForgotUsernameViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesFraudWarningViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesLoginMethodViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankAccountsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesBankCurrencyLoaderFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCardActivationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCurrencyExchangeViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesLegacyAddBankViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesCardLockUnlockUserViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesLockedBySupportViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMyCardComposeViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMyCardFAQViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesMyCardViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandBankListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesOptionsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPayoutNetworksViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesProviderSelectionViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardReceiptViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesPushToCardViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesReviewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSenderDetailsViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSenderInformationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSuccessViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportCategoryLoaderFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportChatViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportTabViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesSupportViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTOTPVerificationViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpCompleteViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpOperatorViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpPhoneViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpProductViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTopUpReviewViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesTransferTermsModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesVCASApprovalViewModelFactory;
import com.ralmetra.android.dagger.modules.FragmentModule_ProvidesVCASDeclinedViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesCardTransferViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesDashboardViewModelFactory;
import com.ralmetra.android.dagger.modules.MixpanelModule_ProvidesMixpanelApiFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesHistoryViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesDocumentListAdapterFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesForgotPasswordModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesResetPasswordModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesSecurityQuestionModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesDocumentsViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesNotificationsAdapterFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesNotificationsViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesResultViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesSettingsViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesTransactionAdapterFactory;
import com.ralmetra.android.dagger.modules.NetworkModule;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesAuthorizationInterceptorFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesBaseHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesExternalApiFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesExternalHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesOAuthApiFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesOAuthHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesRetrofitFactory;
import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.logging.RemoteLog;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.models.SupportCategory;
import com.ralmetra.android.mvrx.MvRxViewModel;
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory;
import com.ralmetra.android.navigator.AndroidIDDeviceTokenProvider;
import com.ralmetra.android.navigator.DeviceParametersProvider;
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.network.AuthenticationInterceptor;
import com.ralmetra.android.network.CalvovioApi;
import com.ralmetra.android.network.OAuthApi;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;
import com.ralmetra.android.ui.auth.AuthenticationActivity;
import com.ralmetra.android.ui.auth.AuthenticationFragment;
import com.ralmetra.android.ui.auth.AuthenticationFragment_MembersInjector;
import com.ralmetra.android.ui.auth.AuthenticationViewModel;
import com.ralmetra.android.ui.auth.login.LoginFragment;
import com.ralmetra.android.ui.auth.login.LoginFragment_MembersInjector;
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment;
import com.ralmetra.android.ui.auth.password.PasswordAuthFragment_MembersInjector;
import com.ralmetra.android.ui.auth.question.SecurityQuestionAuthFragment;
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment;
import com.ralmetra.android.ui.auth.support.AuthSupportOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASActivity;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedActivity;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;
import com.ralmetra.android.ui.auth.vcas.VCASFragment;
import com.ralmetra.android.ui.auth.vcas.VCASFragment_MembersInjector;
import com.ralmetra.android.ui.auth.vcas.VCASRedirectInstructionFragment;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.BaseUserActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;
import com.ralmetra.android.ui.dashboard.DashboardFragment;
import com.ralmetra.android.ui.dashboard.DashboardFragment_MembersInjector;
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment;
import com.ralmetra.android.ui.dashboard.DashboardHomeFragment_MembersInjector;
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModel;
import com.ralmetra.android.ui.dashboard.DashboardViewModel;
import com.ralmetra.android.ui.dashboard.EthocaReceiptActivity;
import com.ralmetra.android.ui.dashboard.EthocaReceiptFragment;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptActivity;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptFragment_MembersInjector;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptViewModel;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialogViewModel;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountFragment_MembersInjector;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel;
import com.ralmetra.android.ui.enrollment.EnrollmentActivity;
import com.ralmetra.android.ui.enrollment.EnrollmentActivity_MembersInjector;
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
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckFragment_MembersInjector;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckHelpFragment;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingFragment;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel;
import com.ralmetra.android.ui.forgot.ForgotPasswordActivity;
import com.ralmetra.android.ui.forgot.ForgotPasswordFragment;
import com.ralmetra.android.ui.forgot.ForgotPasswordFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ForgotPasswordViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment;
import com.ralmetra.android.ui.forgot.ForgotUsernameFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ForgotUsernameViewModel;
import com.ralmetra.android.ui.forgot.ResetPasswordFragment;
import com.ralmetra.android.ui.forgot.ResetPasswordFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.ResetPasswordViewModel;
import com.ralmetra.android.ui.forgot.SecurityQuestionFragment;
import com.ralmetra.android.ui.forgot.SecurityQuestionFragment_MembersInjector;
import com.ralmetra.android.ui.forgot.SecurityQuestionViewModel;
import com.ralmetra.android.ui.history.CashPickupDetailsActivity;
import com.ralmetra.android.ui.history.CashPickupDetailsFragment;
import com.ralmetra.android.ui.history.CashPickupDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.history.CashPickupDetailsViewModel;
import com.ralmetra.android.ui.history.HistoryFragment;
import com.ralmetra.android.ui.history.HistoryFragment_MembersInjector;
import com.ralmetra.android.ui.history.HistoryViewModel;
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity;
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment;
import com.ralmetra.android.ui.history.MoneyTransferDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.home.HomeActivity_MembersInjector;
import com.ralmetra.android.ui.home.HomeViewModel;
import com.ralmetra.android.ui.profile.ProfileWebview;
import com.ralmetra.android.ui.settings.SettingsFragment;
import com.ralmetra.android.ui.settings.SettingsFragment_MembersInjector;
import com.ralmetra.android.ui.settings.SettingsViewModel;
import com.ralmetra.android.ui.settings.accounts.AddBankActivity;
import com.ralmetra.android.ui.settings.accounts.AddBankFragment;
import com.ralmetra.android.ui.settings.accounts.AddBankFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.AddBankViewModel;
import com.ralmetra.android.ui.settings.accounts.AddBankViewModel_AssistedFactory_Factory;
import com.ralmetra.android.ui.settings.accounts.BankAccountsActivity;
import com.ralmetra.android.ui.settings.accounts.BankAccountsFragment;
import com.ralmetra.android.ui.settings.accounts.BankAccountsFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeActivity;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeFragment;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel;
import com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel;
import com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel;
import com.ralmetra.android.ui.settings.accounts.EditBankAccountActivity;
import com.ralmetra.android.ui.settings.accounts.EditBankBeneficiaryFragment;
import com.ralmetra.android.ui.settings.accounts.EditBankBeneficiaryFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.EditBankFragment;
import com.ralmetra.android.ui.settings.accounts.EditBankFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.EditIntermediaryBankFragment;
import com.ralmetra.android.ui.settings.accounts.EditIntermediaryBankFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.LegacyAddBankFragment;
import com.ralmetra.android.ui.settings.accounts.LegacyAddBankFragment_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryActivity;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryFragment;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModel;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModel_AssistedFactory_Factory;
import com.ralmetra.android.ui.settings.accounts.SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyActivity;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyFragment;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel;
import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel_AssistedFactory_Factory;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity_MembersInjector;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowViewModelFactory;
import com.ralmetra.android.ui.settings.accounts.compose.data.BankFlowRepositoryImpl;
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity;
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
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorFragment_MembersInjector;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkActivity;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListFragment_MembersInjector;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListViewModel;
import com.ralmetra.android.ui.settings.document.DocumentListAdapter;
import com.ralmetra.android.ui.settings.document.DocumentsActivity;
import com.ralmetra.android.ui.settings.document.DocumentsActivity_MembersInjector;
import com.ralmetra.android.ui.settings.document.DocumentsViewModel;
import com.ralmetra.android.ui.settings.document.WageStatementsActivity;
import com.ralmetra.android.ui.settings.document.WageStatementsFragment;
import com.ralmetra.android.ui.settings.document.WageStatementsFragment_MembersInjector;
import com.ralmetra.android.ui.settings.document.WageStatementsViewModel;
import com.ralmetra.android.ui.settings.myCard.CardActivationFragment;
import com.ralmetra.android.ui.settings.myCard.CardActivationFragment_MembersInjector;
import com.ralmetra.android.ui.settings.myCard.CardLockUnlockUserFragment;
import com.ralmetra.android.ui.settings.myCard.CardLockUnlockUserFragment_MembersInjector;
import com.ralmetra.android.ui.settings.myCard.LockedBySupportFragment;
import com.ralmetra.android.ui.settings.myCard.LockedBySupportFragment_MembersInjector;
import com.ralmetra.android.ui.settings.myCard.MyCardActivity;
import com.ralmetra.android.ui.settings.myCard.MyCardFragment;
import com.ralmetra.android.ui.settings.myCard.MyCardFragment_MembersInjector;
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity;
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
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity;
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity_MembersInjector;
import com.ralmetra.android.ui.settings.notifications.NotificationsAdapter;
import com.ralmetra.android.ui.settings.notifications.NotificationsViewModel;
import com.ralmetra.android.ui.settings.profile.ProfileActivity;
import com.ralmetra.android.ui.settings.profile.ProfileActivity_MembersInjector;
import com.ralmetra.android.ui.settings.profile.ProfileViewModel;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsFragment;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity_MembersInjector;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppSetUpFragment;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment;
import com.ralmetra.android.ui.settings.totp.AuthenticatorAppVerifyFragment_MembersInjector;
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment;
import com.ralmetra.android.ui.settings.totp.LoginMethodFragment_MembersInjector;
import com.ralmetra.android.ui.settings.totp.LoginMethodViewModel;
import com.ralmetra.android.ui.settings.totp.SecurityOptionsFragment;
import com.ralmetra.android.ui.settings.totp.SettingsActivity;
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel;
import com.ralmetra.android.ui.splash.SplashActivityBase;
import com.ralmetra.android.ui.support.CannotAccessEmailFragment;
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketFragment_MembersInjector;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel;
import com.ralmetra.android.ui.support.LegacySupportActivity;
import com.ralmetra.android.ui.support.LegacySupportTabFragment;
import com.ralmetra.android.ui.support.LegacySupportTabFragment_MembersInjector;
import com.ralmetra.android.ui.support.LegacySupportTabViewModel;
import com.ralmetra.android.ui.support.SelectSupportCategoryActivity;
import com.ralmetra.android.ui.support.SelectSupportCategoryFragment;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;
import com.ralmetra.android.ui.support.SupportChatFragment;
import com.ralmetra.android.ui.support.SupportChatFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportChatViewModel;
import com.ralmetra.android.ui.support.SupportConfirmationFragment;
import com.ralmetra.android.ui.support.SupportConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportConfirmationViewModel;
import com.ralmetra.android.ui.support.SupportFormActivity;
import com.ralmetra.android.ui.support.SupportFormFragment;
import com.ralmetra.android.ui.support.SupportFormViewModel;
import com.ralmetra.android.ui.support.SupportFragment;
import com.ralmetra.android.ui.support.SupportFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportLandingFragment;
import com.ralmetra.android.ui.support.SupportLandingFragment_MembersInjector;
import com.ralmetra.android.ui.support.SupportLandingViewModel;
import com.ralmetra.android.ui.support.SupportViewModel;
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment;
import com.ralmetra.android.ui.support.conversation.SelectConversationCategoryFragment_MembersInjector;
import com.ralmetra.android.ui.support.conversation.StartConversationFragment;
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;
import com.ralmetra.android.ui.transfer.DoTransferActivity;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment;
import com.ralmetra.android.ui.transfer.SendMoneyScreenFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment;
import com.ralmetra.android.ui.transfer.WuToBankAccountFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.WuTransferActivity;
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment;
import com.ralmetra.android.ui.transfer.WuTransferOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;
import com.ralmetra.android.ui.transfer.TransferFragment;
import com.ralmetra.android.ui.transfer.TransferFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.TransferMethodsFragment;
import com.ralmetra.android.ui.transfer.TransferMethodsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.TransferViewModel_Factory;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity_MembersInjector;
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
import com.ralmetra.android.ui.transfer.card.CardTransferFragment;
import com.ralmetra.android.ui.transfer.card.CardTransferFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;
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
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpWuReceiptPageFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionViewModel;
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
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity_MembersInjector;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity;
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment;
import com.ralmetra.android.ui.transfer.directpay.DirectPayFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.directpay.DirectPayWorkViewModel;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionViewModel;
import com.ralmetra.android.ui.transfer.result.ResultActivity;
import com.ralmetra.android.ui.transfer.result.ResultActivity_MembersInjector;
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
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsActivity;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsFragment_MembersInjector;
import com.ralmetra.android.ui.transfer.visa_master_card.senderdetails.SenderDetailsViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds no state of its own and is only the entry point that hands out a Builder; the three nested
 * component classes do all the wiring. The suppressed warnings cover the raw ImmutableMap returned
 * by the activity component and the unchecked (T) casts in every SwitchingProvider.get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCalvovioComponent {

  // Private, so the class can never be instantiated; the static builder() is the only way in.
  private DaggerCalvovioComponent() {
  }

  // Returns a fresh Builder on every call, so modules set on one builder never leak into another.
  // Nothing in the graph is created until build() is called on that builder.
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
     * Self reference passed into every SwitchingProvider created below. A provider reads this
     * component's own provider fields and fragmentModule through it, but only when its get() runs,
     * not at construction.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Root component. Most bindings here pull ApiManager, SessionManager, FirebaseAnalyticsUtil or
     * ResManager from its provider fields, and environment values come from its environmentModule.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Parent activity component. It is stored and forwarded to each SwitchingProvider together
     * with the root so all three levels are reachable from a provider.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Module passed to ActivityComponentImpl.plus. Every FragmentModule_* factory call in this
     * class receives it as its first argument, so each fragment component builds its objects
     * through its own module instance.
     */
    private final FragmentModule fragmentModule;

    /**
     * Id 3. Case 2 reads it, and so does the SelectBankCurrencyViewModel entry of
     * mvRxViewModelFactories. Because DoubleCheck holds it, the support category loader and the
     * bank currency loader see the same Fragment object within one component.
     */
    Provider<Fragment> provideBaseFragmentProvider;

    /**
     * Id 0, held with SingleCheck. The anonymous ExternalWesternUnionViewModel.Factory is
     * therefore created at most once per component under normal use. It is put into
     * mvRxViewModelFactories under ExternalWesternUnionViewModel.class.
     */
    Provider<ExternalWesternUnionViewModel.Factory> factoryProvider;

    /**
     * Id 52. It holds the DashboardHomeViewModel handed to DashboardHomeFragment, built with
     * ApiManager, SessionManager and FirebaseAnalyticsUtil.
     */
    Provider<DashboardHomeViewModel> providesDashboardHomeViewModelProvider;

    /**
     * Id 45. It holds the LoginMethodViewModel injected into LoginMethodFragment together with an
     * environment and the analytics helper.
     */
    Provider<LoginMethodViewModel> providesLoginMethodViewModelProvider;

    /**
     * Id 62. This confirm-sender view model is read only by WuTransferOptionsFragment injection.
     */
    Provider<ConfirmSenderViewModel> providesConfirmSenderViewModelProvider;

    /**
     * Id 63. It holds the SenderDetailsViewModel for SenderDetailsFragment, built with ApiManager
     * and SessionManager.
     */
    Provider<SenderDetailsViewModel> providesSenderDetailsViewModelProvider;

    /**
     * Id 4. BankTransferFragment receives it; the view model is built from fragmentModule and
     * ApiManager alone.
     */
    Provider<BankTransferViewModel> providesBankTransferViewModelProvider;

    /**
     * Id 54. SendMoneyScreenFragment, WuTransferOptionsFragment and SenderDetailsFragment all read
     * this one provider. Fragments injected through the same fragment component therefore hold the
     * same PushToCardViewModel.
     */
    Provider<PushToCardViewModel> providesPushToCardViewModelProvider;

    /**
     * Id 61. It holds the PushToCardReceiptViewModel for PushToCardReceiptFragment, built with
     * ApiManager only.
     */
    Provider<PushToCardReceiptViewModel> providesPushToCardReceiptViewModelProvider;

    /**
     * Id 53. It is shared the same way as the push-to-card view model: SendMoneyScreenFragment,
     * WuTransferOptionsFragment and SenderDetailsFragment read this provider, so within one
     * component they share an instance.
     */
    Provider<PushToCardAuthTokenViewModel> providesPushToCardAuthTokenViewModelProvider;

    /**
     * Id 66. It holds the MyCardComposeViewModel injected into MyCardComposeFragment.
     */
    Provider<MyCardComposeViewModel> providesMyCardComposeViewModelProvider;

    /**
     * Id 56. It holds the CurrencyCalculatorViewModel injected into CurrencyCalculatorFragment.
     */
    Provider<CurrencyCalculatorViewModel> providesCurrencyCalculatorViewModelProvider;

    /**
     * Id 1, held with SingleCheck. The factory calls providesSupportCategoryLoaderProvider.get()
     * each time it creates a view model. It is placed in mvRxViewModelFactories under
     * SelectSupportCategoryViewModel.class.
     */
    Provider<SelectSupportCategoryViewModel.Factory> factoryProvider2;

    /**
     * Id 5. The adapter wraps the item binder from id 6 and is handed to ExchangeRatesFragment.
     */
    Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> providesExchangeRatesAdapterProvider;

    /**
     * Id 58. It holds the view model injected into OnDemandExchangeRateListFragment.
     */
    Provider<OnDemandExchangeRateListViewModel> providesOnDemandExchangeRateListViewModelProvider;

    /**
     * Id 60. It holds the view model injected into OnDemandTransferConfirmationFragment.
     */
    Provider<OnDemandTransferConfirmationViewModel> providesOnDemandTransferConfirmationViewModelProvider;

    /**
     * Id 59. It holds the view model injected into OnDemandTransferTermsFragment, built with
     * ApiManager only.
     */
    Provider<OnDemandTransferTermsViewModel> providesOnDemandTransferTermsViewModelProvider;

    /**
     * Id 64. It holds the approval view model injected into VCASFragment.
     */
    Provider<VCASApprovalViewModel> providesVCASApprovalViewModelProvider;

    /**
     * Id 65. It holds the declined view model for VCASDeclinedFragment, built with ApiManager,
     * SessionManager and the analytics helper.
     */
    Provider<VCASDeclinedViewModel> providesVCASDeclinedViewModelProvider;

    /**
     * Id 67. It holds the MyCardFAQViewModel injected into MyCardFAQFragment.
     */
    Provider<MyCardFAQViewModel> providesMyCardFAQViewModelProvider;

    /**
     * Id 68. It holds the MyCardActivationViewModel injected into MyCardActivationFragment.
     */
    Provider<MyCardActivationViewModel> providesActivationViewModelProvider;

    /**
     * Id 2. No inject method reads it directly; only the id 1 factory does. Every
     * SelectSupportCategoryViewModel made by that factory in this component therefore shares one
     * loader.
     */
    Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> providesSupportCategoryLoaderProvider;

    /**
     * Id 50. Four cash pick-up fragments read this provider: provider fraud warning, sender info,
     * receiver and provider bank details dropdown. Within one component they all hold the same
     * CashPickUpSubmitViewModel.
     */
    Provider<CashPickUpSubmitViewModel> providesCashPickUpSubmitViewModelProvider;

    /**
     * Id 47. It holds the view model injected into CashPickUpPayOutDropDownsFragment, built with
     * ApiManager only.
     */
    Provider<CashPickUpPayOutDropDownsViewModel> providesCashPickUpPayOutDropDownsViewModelProvider;

    /**
     * Id 51. It holds the view model injected into CashPickUpConfirmReviewFragment.
     */
    Provider<CashPickUpConfirmReviewViewModel> providesCashPickUpConfirmReviewViewModelProvider;

    /**
     * Id 30. It holds the view model injected into FraudWarningFragment.
     */
    Provider<FraudWarningViewModel> providesFraudWarningViewModelProvider;

    /**
     * Id 34. It holds the view model injected into PayoutNetworksFragment.
     */
    Provider<PayoutNetworksViewModel> providesPayoutNetworksViewModelProvider;

    /**
     * Id 27. It holds the ProviderOptionsViewModel for ProviderOptionsFragment.
     */
    Provider<ProviderOptionsViewModel> providesOptionsViewModelProvider;

    /**
     * Id 49. It holds the view model injected into ProviderSelectionFragment.
     */
    Provider<ProviderSelectionViewModel> providesProviderSelectionViewModelProvider;

    /**
     * Id 29. It holds the view model injected into ReceiverInformationRevisedFragment.
     */
    Provider<ReceiverInformationRevisedViewModel> providesReceiverInformationRevisedViewModelProvider;

    /**
     * Id 28. It holds the view model injected into SenderInformationFragment.
     */
    Provider<SenderInformationViewModel> providesSenderInformationViewModelProvider;

    /**
     * Id 26. CountryAndAmountRevisedFragment reads it, and so does
     * CashPickUpCountryAmountRevisedFragment as its revised view model. Both share one instance
     * within a component.
     */
    Provider<CountryAndAmountRevisedViewModel> providesCountryAndAmountRevisedViewModelProvider;

    /**
     * Id 48. This is the cash pick-up view model of CashPickUpCountryAmountRevisedFragment, which
     * also receives the id 26 view model.
     */
    Provider<CashPickUpCountryAmountRevisedViewModel> providesCashPickUpCountryAmountRevisedViewModelProvider;

    /**
     * Id 31. It holds the ReviewViewModel for ReviewFragment.
     */
    Provider<ReviewViewModel> providesReviewModelProvider;

    /**
     * Id 32. It holds the view model injected into SuccessFragment.
     */
    Provider<SuccessViewModel> providesSuccessViewModelProvider;

    /**
     * Id 7. It holds the BankTransferTermsViewModel for BankTransferTermsFragment.
     */
    Provider<BankTransferTermsViewModel> providesTransferTermsModelProvider;

    /**
     * Id 8. It holds the view model injected into BankTransferSummaryFragment.
     */
    Provider<BankTransferSummaryViewModel> providesBankTransferSummaryViewModelProvider;

    /**
     * Id 9. It holds the view model injected into BankTransferConfirmationFragment.
     */
    Provider<BankTransferConfirmationViewModel> providesBankTransferConfirmationViewModelProvider;

    /**
     * Id 18. It holds the view model injected into DirectPayFragment.
     */
    Provider<DirectPayWorkViewModel> providesDirectPayWorkViewModelProvider;

    /**
     * Id 10. It is built with ApiManager, SessionManager and ResManager and injected into
     * SupportFragment.
     */
    Provider<SupportViewModel> providesSupportViewModelProvider;

    /**
     * Id 11. It is built from fragmentModule alone, with no app-level dependency, and injected
     * into SupportConfirmationFragment.
     */
    Provider<SupportConfirmationViewModel> providesSupportConfirmationViewModelProvider;

    /**
     * Id 12. It holds the view model injected into ForgotUsernameFragment.
     */
    Provider<ForgotUsernameViewModel> providesForgotUsernameViewModelProvider;

    /**
     * Id 13. It holds the view model injected into ForgotUsernameConfirmationFragment.
     */
    Provider<ForgotUsernameConfirmationViewModel> providesForgotUsernameConfirmationViewModelProvider;

    /**
     * Id 57. OnDemandBankListFragment and OnDemandTransferFormFragment both read it. When both are
     * injected from the same component they hold the same OnDemandBankListViewModel.
     */
    Provider<OnDemandBankListViewModel> providesOnDemandBankListViewModelProvider;

    /**
     * Id 14. It holds the view model injected into CashPickupDetailsFragment.
     */
    Provider<CashPickupDetailsViewModel> providesCashPickupDetailsViewModelProvider;

    /**
     * Id 19. It holds the view model injected into EnrollmentFragment.
     */
    Provider<EnrollmentViewModel> providesEnrollmentViewModelProvider;

    /**
     * Id 20. It holds the view model injected into EnrollmentAccountFragment, which also takes
     * ResManager.
     */
    Provider<EnrollmentAccountViewModel> providesEnrollmentAccountViewModelProvider;

    /**
     * Id 21. It holds the view model injected into EnrollmentSecurityFragment.
     */
    Provider<EnrollmentSecurityViewModel> providesEnrollmentSecurityViewModelProvider;

    /**
     * Id 22. It holds the view model injected into EnrollmentPersonalFragment.
     */
    Provider<EnrollmentPersonalViewModel> providesEnrollmentPersonalViewModelProvider;

    /**
     * Id 23. It holds the view model injected into EnrollmentCardFragment, which also takes
     * ResManager.
     */
    Provider<EnrollmentCardViewModel> providesEnrollmentCardViewModelProvider;

    /**
     * Id 24. It holds the view model injected into EnrollmentCommunicationsFragment.
     */
    Provider<EnrollmentCommunicationsViewModel> providesEnrollmentCommunicationsViewModelProvider;

    /**
     * Id 25. It holds the view model injected into EnrollmentCompleteFragment and needs no
     * ApiManager.
     */
    Provider<EnrollmentCompleteViewModel> providesEnrollmentCompleteViewModelProvider;

    /**
     * Id 6. Only the id 5 case consumes it, when the exchange rates adapter is built.
     */
    Provider<ItemBinder<ExchangeRateItemListWrapper>> exchangeRateViewBinderProvider;

    /**
     * Id 17. It holds the view model injected into SupportChatFragment.
     */
    Provider<SupportChatViewModel> providesSupportChatViewModelProvider;

    /**
     * Id 15. It holds the LegacySupportTabViewModel for LegacySupportTabFragment.
     */
    Provider<LegacySupportTabViewModel> providesSupportTabViewModelProvider;

    /**
     * Id 16. It holds the view model injected into LegacyCreateSupportTicketFragment.
     */
    Provider<LegacyCreateSupportTicketViewModel> providesCreateSupportTicketViewModelProvider;

    /**
     * Id 37. It holds the view model injected into CreateNewPINFragment.
     */
    Provider<CreateNewPINViewModel> providesCreateNewPINViewModelProvider;

    /**
     * Id 38. It holds the view model injected into ConfirmNewPINFragment.
     */
    Provider<ConfirmNewPINViewModel> providesConfirmNewPINViewModelProvider;

    /**
     * Id 39. It holds the view model injected into PinChangedSuccessfullyFragment.
     */
    Provider<PinChangedSuccessfullyViewModel> providesPinChangedSuccessfullyViewModelProvider;

    /**
     * Id 33. It holds the view model injected into MoneyTransferDetailsFragment.
     */
    Provider<MoneyTransferDetailsViewModel> providesMoneyTransferDetailsViewModelProvider;

    /**
     * Id 55. It holds the view model injected into DisclosureLinkListFragment.
     */
    Provider<DisclosureLinkListViewModel> providesDisclosureLinkListViewModelProvider;

    /**
     * Id 46. It holds the TOTP view model injected into AuthenticatorAppVerifyFragment.
     */
    Provider<TOTPVerificationViewModel> providesTOTPVerificationViewModelProvider;

    /**
     * Id 36. It holds the view model injected into ForgotPINFragment.
     */
    Provider<ForgotPINViewModel> providesForgotPINViewModelProvider;

    /**
     * Id 35. It holds the view model injected into EnterCurrentPINFragment.
     */
    Provider<EnterCurrentPINViewModel> providesEnterCurrentPINViewModelProvider;

    /**
     * Id 44. It holds the view model for TopUpCompleteFragment, built with SessionManager only.
     */
    Provider<TopUpCompleteViewModel> providesTopUpCompleteViewModelProvider;

    /**
     * Id 41. It holds the view model for TopUpOperatorFragment, built with ApiManager only.
     */
    Provider<TopUpOperatorViewModel> providesTopUpOperatorViewModelProvider;

    /**
     * Id 40. It holds the view model for TopUpPhoneFragment, built with ApiManager only.
     */
    Provider<TopUpPhoneViewModel> providesTopUpPhoneViewModelProvider;

    /**
     * Id 42. It holds the view model for TopUpProductFragment, built with ApiManager only.
     */
    Provider<TopUpProductViewModel> providesTopUpProductViewModelProvider;

    /**
     * Id 43. It holds the view model for TopUpReviewFragment, built with ApiManager only.
     */
    Provider<TopUpReviewViewModel> providesTopUpReviewViewModelProvider;

    /**
     * The parent references must be assigned before the initialize calls, because initialize
     * passes these fields into every SwitchingProvider. With the order swapped, each provider
     * would keep null parents and fail on its first get().
     */
    FragmentComponentImpl(CalvovioComponentImpl calvovioComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModule) {
      this.calvovioComponentImpl = calvovioComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentModule = fragmentModule;
      // Provider setup is split across three methods, and none of them calls get(), so no object
      // is built during construction. All three must still finish before any inject method runs,
      // because a case may read any sibling provider field.
      initialize(fragmentModule);
      initialize2(fragmentModule);
      initialize3(fragmentModule);
    }

    /**
     * Not scoped: each call builds a new BankTransferDetailsViewModel, so every
     * BankTransferDetailsFragment injection gets its own instance, even within one component. The
     * constructor takes SessionManager before ApiManager, the reverse of the exchange rates view
     * model below, so keep the order when editing.
     */
    BankTransferDetailsViewModel bankTransferDetailsViewModel() {
      return new BankTransferDetailsViewModel(calvovioComponentImpl.providesSessionManagerProvider.get(),
          calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
    }

    /**
     * Also unscoped and rebuilt on every ExchangeRatesFragment injection. The arguments go
     * ApiManager, SessionManager, FirebaseAnalyticsUtil.
     */
    ExchangeRatesViewModel exchangeRatesViewModel() {
      return new ExchangeRatesViewModel(calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesSessionManagerProvider.get(),
          calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
    }

    /**
     * Unscoped, so each WageStatementsFragment injection gets a new view model. The environment is
     * requested from the root's EnvironmentModule on every call rather than from a provider.
     */
    WageStatementsViewModel wageStatementsViewModel() {
      return new WageStatementsViewModel(
          EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule),
          calvovioComponentImpl.apiManagerProvider.get(),
          calvovioComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Creates providers for ids 0 to 24. The two factories use SingleCheck and the rest use
     * DoubleCheck, whose get() synchronizes so that concurrent first calls still yield one
     * instance. Assignment order is free, because a SwitchingProvider reads sibling fields only
     * inside get(). For example, id 5 reads exchangeRateViewBinderProvider, which is assigned just
     * before it but would work equally if assigned after.
     */
    private void initialize(final FragmentModule fragmentModuleParam) {
      // SingleCheck stores the first result without locking. Under a race it may build the factory
      // twice, but afterwards it returns the stored object.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 0));
      provideBaseFragmentProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 3));
      // The support category loader (id 2) pulls the base Fragment from id 3 on its first get(),
      // so that same Fragment ends up inside the loader.
      providesSupportCategoryLoaderProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 2));
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 1));
      providesBankTransferViewModelProvider = DoubleCheck.provider(new SwitchingProvider(calvovioComponentImpl,
          activityComponentImpl, fragmentComponentImpl, 4));
      // This binder feeds the id 5 adapter. Because DoubleCheck holds it, the adapter and any
      // later reader get the same binder.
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

    /**
     * Ids 25 to 49, all DoubleCheck. The type argument on each SwitchingProvider only fixes T. If
     * an id were paired with the wrong field type, the error would surface as a ClassCastException
     * where the value is used, not inside get().
     */
    private void initialize2(FragmentModule fragmentModuleParam) {
      this.providesEnrollmentCompleteViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EnrollmentCompleteViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 25));
      this.providesCountryAndAmountRevisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CountryAndAmountRevisedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 26));
      this.providesOptionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ProviderOptionsViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 27));
      this.providesSenderInformationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SenderInformationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 28));
      this.providesReceiverInformationRevisedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ReceiverInformationRevisedViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 29));
      this.providesFraudWarningViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FraudWarningViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 30));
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
      this.providesProviderSelectionViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ProviderSelectionViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 49));
    }

    /**
     * Ids 50 to 68. A new binding needs both a fresh id here and a matching case in
     * SwitchingProvider.get(); an id without a case throws AssertionError on its first get().
     */
    private void initialize3(FragmentModule fragmentModuleParam) {
      this.providesCashPickUpSubmitViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpSubmitViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 50));
      this.providesCashPickUpConfirmReviewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CashPickUpConfirmReviewViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 51));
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
      this.providesActivationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyCardActivationViewModel>(calvovioComponentImpl, activityComponentImpl, fragmentComponentImpl, 68));
    }

    /**
     * Each public inject method delegates to a private helper that returns the same instance. The
     * return value is discarded here, so the helpers matter only for the members they set on the
     * fragment.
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
     * The interface method name differs from the helper's; it routes to
     * injectAuthSupportOptionsFragment, which sets an environment and the raw FirebaseAnalytics.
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

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment2(fragment);
    }

    @Override
    public void injectSecurityQuestionFragment(SecurityQuestionFragment fragment) {
      injectSecurityQuestionFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectForgotUsernameConfirmationFragment(
        ForgotUsernameConfirmationFragment fragment) {
      injectForgotUsernameConfirmationFragment2(fragment);
    }

    /**
     * Builds a new ImmutableMap on every call, keyed by view model class. The first two values
     * come from SingleCheck providers and are reused. The AddBankViewModel,
     * SelectBankCountryViewModel and SelectBankCurrencyViewModel factories are created anew on
     * each call and receive providers rather than values, so their dependencies are fetched only
     * when used. The expected size 5 matches the five put calls, and a duplicate key would make
     * build() throw IllegalArgumentException.
     */
    @Override
    public Map<Class<? extends MvRxViewModel<?>>, AssistedMvRxViewModelFactory<?, ?>> mvRxViewModelFactories(
        ) {
      return ImmutableMap.<Class<? extends MvRxViewModel<?>>, AssistedMvRxViewModelFactory<?, ?>>builderWithExpectedSize(5).put(ExternalWesternUnionViewModel.class, factoryProvider.get()).put(SelectSupportCategoryViewModel.class, factoryProvider2.get()).put(AddBankViewModel.class, AddBankViewModel_AssistedFactory_Factory.newInstance(calvovioComponentImpl.providesSessionManagerProvider, calvovioComponentImpl.trackerProvider)).put(SelectBankCountryViewModel.class, SelectBankCountryViewModel_AssistedFactory_Factory.newInstance(SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory.create(calvovioComponentImpl.apiManagerProvider))).put(SelectBankCurrencyViewModel.class, SelectBankCurrencyViewModel_AssistedFactory_Factory.newInstance(FragmentModule_ProvidesBankCurrencyLoaderFactory.create(fragmentModule, provideBaseFragmentProvider))).build();
    }

    /**
     * Delegates to the root's tracker(), which wraps the shared Mixpanel provider in a new tracker
     * object on each call.
     */
    @Override
    public Tracker tracker() {
      return calvovioComponentImpl.tracker();
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
      injectDashboardFragment2(fragment);
    }

    @Override
    public void injectTransferFragment(TransferFragment fragment) {
      injectTransferFragment2(fragment);
    }

    @Override
    public void injectAddBankFragment(AddBankFragment fragment) {
      injectAddBankFragment2(fragment);
    }

    @Override
    public void injectBankAccountsFragment(BankAccountsFragment fragment) {
      injectBankAccountsFragment2(fragment);
    }

    @Override
    public void injectCurrencyExchangeFragment(CurrencyExchangeFragment fragment) {
      injectCurrencyExchangeFragment2(fragment);
    }

    @Override
    public void injectEditBankBeneficiaryFragment(EditBankBeneficiaryFragment fragment) {
      injectEditBankBeneficiaryFragment2(fragment);
    }

    @Override
    public void injectEditBankFragment(EditBankFragment fragment) {
      injectEditBankFragment2(fragment);
    }

    @Override
    public void injectEditIntermediaryBankFragment(EditIntermediaryBankFragment fragment) {
      injectEditIntermediaryBankFragment2(fragment);
    }

    @Override
    public void injectLegacyAddBankFragment(LegacyAddBankFragment fragment) {
      injectLegacyAddBankFragment2(fragment);
    }

    @Override
    public void injectSelectBankCountryFragment(SelectBankCountryFragment fragment) {
      injectSelectBankCountryFragment2(fragment);
    }

    @Override
    public void injectSelectBankCurrencyFragment(SelectBankCurrencyFragment fragment) {
      injectSelectBankCurrencyFragment2(fragment);
    }

    @Override
    public void injectMyCardFragment(MyCardFragment fragment) {
      injectMyCardFragment2(fragment);
    }

    @Override
    public void injectCardActivationFragment(CardActivationFragment fragment) {
      injectCardActivationFragment2(fragment);
    }

    @Override
    public void injectCardLockUnlockUserFragment(CardLockUnlockUserFragment fragment) {
      injectCardLockUnlockUserFragment2(fragment);
    }

    @Override
    public void injectLockedBySupportFragment(LockedBySupportFragment fragment) {
      injectLockedBySupportFragment2(fragment);
    }

    @Override
    public void injectTransferMethodsFragment(TransferMethodsFragment fragment) {
      injectTransferMethodsFragment2(fragment);
    }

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

    /**
     * The one inject method here that targets a dialog rather than a fragment; it sets an
     * environment and a freshly built RemitterErrorDialogViewModel.
     */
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
      // Routes to injectCashPickUpSenderInfoFragment; the interface calls it sender information,
      // while the fragment class says SenderInfo.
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

    /**
     * The interface name omits OnDemand, but this handles OnDemandExchangeRateListFragment and
     * routes to its helper.
     */
    @Override
    public void injectExchangeRateListFragment(OnDemandExchangeRateListFragment fragment) {
      injectOnDemandExchangeRateListFragment(fragment);
    }

    @Override
    public void injectOnDemandTransferTermsFragment(OnDemandTransferTermsFragment fragment) {
      injectOnDemandTransferTermsFragment2(fragment);
    }

    /**
     * Routes to injectOnDemandTransferConfirmationFragment, which sets only the id 60 view model.
     */
    @Override
    public void injectOnDemandTransferConfirmation(OnDemandTransferConfirmationFragment fragment) {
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

    /**
     * Routes to injectVCASFragment, which sets the analytics helper and the id 64 approval view
     * model.
     */
    @Override
    public void injectOnVCASFragment(VCASFragment fragment) {
      injectVCASFragment(fragment);
    }

    @Override
    public void injectOnVCASDeclinedFragment(VCASDeclinedFragment fragment) {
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
     * Sets the shared SessionManager and FirebaseAnalyticsUtil. Both are root singletons, so every
     * AuthenticationFragment under this root gets the same objects.
     */
    private AuthenticationFragment injectAuthenticationFragment2(
        AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      AuthenticationFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * LoginFragment receives only the analytics helper from this component.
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
      PasswordAuthFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    /**
     * Receives the raw FirebaseAnalytics (root id 18) rather than the FirebaseAnalyticsUtil
     * wrapper (root id 16) that most fragments get.
     */
    private AuthSupportOptionsFragment injectAuthSupportOptionsFragment(
        AuthSupportOptionsFragment instance) {
      AuthSupportOptionsFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      AuthSupportOptionsFragment_MembersInjector.injectFirebaseAnalytics(instance, calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    private FaceCheckFragment injectFaceCheckFragment2(FaceCheckFragment instance) {
      FaceCheckFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * The first call in a component triggers id 4, which pulls ApiManager from the root. If
     * nothing has asked for ApiManager yet, that first get() builds the whole network chain, so
     * this injection may carry that cost.
     */
    private BankTransferFragment injectBankTransferFragment2(BankTransferFragment instance) {
      BankTransferFragment_MembersInjector.injectViewModel(instance, providesBankTransferViewModelProvider.get());
      BankTransferFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      BankTransferFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Uses the unscoped helper, so each injection builds a fresh view model; injecting the same
     * fragment again replaces its view model with a new one.
     */
    private BankTransferDetailsFragment injectBankTransferDetailsFragment2(
        BankTransferDetailsFragment instance) {
      BankTransferDetailsFragment_MembersInjector.injectViewModel(instance, bankTransferDetailsViewModel());
      return instance;
    }

    /**
     * Mixes lifetimes: the adapter is cached per component, while the view model is new on each
     * call. Two ExchangeRatesFragments from one component therefore share an adapter but not a
     * view model.
     */
    private ExchangeRatesFragment injectExchangeRatesFragment2(ExchangeRatesFragment instance) {
      ExchangeRatesFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      ExchangeRatesFragment_MembersInjector.injectViewModel(instance, exchangeRatesViewModel());
      ExchangeRatesFragment_MembersInjector.injectAdapter(instance, providesExchangeRatesAdapterProvider.get());
      return instance;
    }

    /**
     * The terms view model (id 7) is cached per component and needs ApiManager and SessionManager.
     */
    private BankTransferTermsFragment injectBankTransferTermsFragment2(BankTransferTermsFragment instance) {
      BankTransferTermsFragment_MembersInjector.injectViewModel(instance, providesTransferTermsModelProvider.get());
      return instance;
    }

    /**
     * The summary view model (id 8) is cached per component and built with ApiManager,
     * SessionManager and the analytics helper.
     */
    private BankTransferSummaryFragment injectBankTransferSummaryFragment2(BankTransferSummaryFragment instance) {
      BankTransferSummaryFragment_MembersInjector.injectViewModel(instance, providesBankTransferSummaryViewModelProvider.get());
      return instance;
    }

    /**
     * Receives the cached confirmation view model and, separately, the shared SessionManager.
     */
    private BankTransferConfirmationFragment injectBankTransferConfirmationFragment2(BankTransferConfirmationFragment instance) {
      BankTransferConfirmationFragment_MembersInjector.injectViewModel(instance, providesBankTransferConfirmationViewModelProvider.get());
      BankTransferConfirmationFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * SupportFragment receives only the id 10 view model, which is the one support binding built
     * with ResManager.
     */
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectViewModel(instance, providesSupportViewModelProvider.get());
      return instance;
    }

    private SupportConfirmationFragment injectSupportConfirmationFragment2(SupportConfirmationFragment instance) {
      SupportConfirmationFragment_MembersInjector.injectViewModel(instance, providesSupportConfirmationViewModelProvider.get());
      return instance;
    }

    /**
     * tracker() builds a new MixpanelTracker on each call; only the Mixpanel API behind it is
     * shared.
     */
    private AddBankFragment injectAddBankFragment2(AddBankFragment instance) {
      AddBankFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      AddBankFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      return instance;
    }

    /**
     * Calls tracker() twice, so the fragment's tracker and the one inside its view model are
     * separate objects over the same Mixpanel provider. The view model is built through
     * fragmentModule on every injection and is not cached.
     */
    private BankAccountsFragment injectBankAccountsFragment2(BankAccountsFragment instance) {
      BankAccountsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      BankAccountsFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      BankAccountsFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesBankAccountsViewModelFactory.providesBankAccountsViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.tracker()));
      return instance;
    }

    /**
     * The view model and the tracker are both created per injection; the view model gets
     * ApiManager and SessionManager, in that order, with no analytics.
     */
    private CurrencyExchangeFragment injectCurrencyExchangeFragment2(CurrencyExchangeFragment instance) {
      CurrencyExchangeFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesCurrencyExchangeViewModelFactory.providesCurrencyExchangeViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      CurrencyExchangeFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      return instance;
    }

    /**
     * EditAccountBeneficiaryViewModel is constructed directly rather than through a module, with
     * ApiManager, a new tracker and FirebaseAnalyticsUtil. The fragment then gets a second,
     * separate tracker.
     */
    private EditBankBeneficiaryFragment injectEditBankBeneficiaryFragment2(EditBankBeneficiaryFragment instance) {
      EditBankBeneficiaryFragment_MembersInjector.injectViewModel(instance, new EditAccountBeneficiaryViewModel(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.tracker(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get()));
      EditBankBeneficiaryFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      return instance;
    }

    /**
     * Same pattern as the beneficiary screen, with SessionManager added as the fourth constructor
     * argument of EditAccountBankViewModel.
     */
    private EditBankFragment injectEditBankFragment2(EditBankFragment instance) {
      EditBankFragment_MembersInjector.injectViewModel(instance, new EditAccountBankViewModel(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.tracker(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      EditBankFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      return instance;
    }

    /**
     * Same pattern again, but EditAccountIntermediaryBankViewModel takes no analytics helper and
     * gets SessionManager as its third argument.
     */
    private EditIntermediaryBankFragment injectEditIntermediaryBankFragment2(EditIntermediaryBankFragment instance) {
      EditIntermediaryBankFragment_MembersInjector.injectViewModel(instance, new EditAccountIntermediaryBankViewModel(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.tracker(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      EditIntermediaryBankFragment_MembersInjector.injectTracker(instance, calvovioComponentImpl.tracker());
      return instance;
    }

    /**
     * The legacy add-bank view model is built through fragmentModule on every injection and is not
     * cached.
     */
    private LegacyAddBankFragment injectLegacyAddBankFragment2(LegacyAddBankFragment instance) {
      LegacyAddBankFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesLegacyAddBankViewModelFactory.providesLegacyAddBankViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      return instance;
    }

    /**
     * Sets no members. This component offers SelectBankCountryViewModel only as a factory entry in
     * mvRxViewModelFactories.
     */
    private SelectBankCountryFragment injectSelectBankCountryFragment2(SelectBankCountryFragment instance) {
      return instance;
    }

    /**
     * Sets no members. SelectBankCurrencyViewModel is reachable here only through the factory
     * entry in mvRxViewModelFactories.
     */
    private SelectBankCurrencyFragment injectSelectBankCurrencyFragment2(SelectBankCurrencyFragment instance) {
      return instance;
    }

    /**
     * MyCardViewModel comes from fragmentModule on each injection, built with SessionManager and a
     * fresh tracker but no ApiManager.
     */
    private MyCardFragment injectMyCardFragment2(MyCardFragment instance) {
      MyCardFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesMyCardViewModelFactory.providesMyCardViewModel(fragmentModule, calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.tracker()));
      return instance;
    }

    /**
     * The card activation view model is rebuilt per injection from ApiManager and SessionManager.
     */
    private CardActivationFragment injectCardActivationFragment2(CardActivationFragment instance) {
      CardActivationFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesCardActivationViewModelFactory.providesCardActivationViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      return instance;
    }

    /**
     * The lock/unlock view model is rebuilt per injection from ApiManager, SessionManager and the
     * analytics helper.
     */
    private CardLockUnlockUserFragment injectCardLockUnlockUserFragment2(CardLockUnlockUserFragment instance) {
      CardLockUnlockUserFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesCardLockUnlockUserViewModelFactory.providesCardLockUnlockUserViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get()));
      return instance;
    }

    /**
     * The locked-by-support view model needs only ApiManager and is rebuilt per injection.
     */
    private LockedBySupportFragment injectLockedBySupportFragment2(LockedBySupportFragment instance) {
      LockedBySupportFragment_MembersInjector.injectViewModel(instance, FragmentModule_ProvidesLockedBySupportViewModelFactory.providesLockedBySupportViewModel(fragmentModule, calvovioComponentImpl.apiManagerProvider.get()));
      return instance;
    }

    /**
     * Sets SessionManager first, then a TransferViewModel built anew on each injection through
     * TransferViewModel_Factory.newInstance with ApiManager and SessionManager.
     */
    private TransferFragment injectTransferFragment2(TransferFragment instance) {
      TransferFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      TransferFragment_MembersInjector.injectViewModel(instance, TransferViewModel_Factory.newInstance(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get()));
      return instance;
    }

    /**
     * Sets only shared root objects: the analytics helper and SessionManager.
     */
    private TransferMethodsFragment injectTransferMethodsFragment2(TransferMethodsFragment instance) {
      TransferMethodsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      TransferMethodsFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Takes the legacy DashboardViewModel from the root, which builds both a new view model and a
     * new TransactionAdapter on every call, so nothing is cached across injections.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.dashboardViewModel());
      return instance;
    }

    /**
     * The root builds this view model on each call with ApiManager, SessionManager and Resources
     * looked up from the cached Application.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.forgotPasswordViewModel());
      ForgotPasswordFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * Built the same way as the forgot-password view model, from ApiManager, SessionManager and
     * Resources, but through the security question factory.
     */
    private SecurityQuestionFragment injectSecurityQuestionFragment2(SecurityQuestionFragment instance) {
      SecurityQuestionFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.securityQuestionViewModel());
      SecurityQuestionFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The reset-password view model is again rebuilt per call by the root from the same three
     * inputs.
     */
    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.resetPasswordViewModel());
      ResetPasswordFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The forgot-username view model (id 12) is cached, so re-injecting in the same component
     * returns the same object.
     */
    private ForgotUsernameFragment injectForgotUsernameFragment2(ForgotUsernameFragment instance) {
      ForgotUsernameFragment_MembersInjector.injectViewModel(instance, providesForgotUsernameViewModelProvider.get());
      ForgotUsernameFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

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
     * Uses the unscoped wage statements helper, so each injection gets a view model carrying an
     * environment computed at that moment.
     */
    private WageStatementsFragment injectWageStatementsFragment2(WageStatementsFragment instance) {
      WageStatementsFragment_MembersInjector.injectViewModel(instance, wageStatementsViewModel());
      return instance;
    }

    /**
     * The direct pay view model (id 18) is cached per component; SessionManager is set separately.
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
     * Besides its id 20 view model, this fragment receives an environment computed from the root's
     * EnvironmentModule on every injection.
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
     * Receives only SessionManager. The activity component offers SupportLandingViewModel solely
     * as a factory in its own map.
     */
    private SupportLandingFragment injectSupportLandingFragment2(SupportLandingFragment instance) {
      SupportLandingFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    private LegacyCreateSupportTicketFragment injectLegacyCreateSupportTicketFragment(LegacyCreateSupportTicketFragment instance) {
      LegacyCreateSupportTicketFragment_MembersInjector.injectViewModel(instance, providesCreateSupportTicketViewModelProvider.get());
      return instance;
    }

    private SupportChatFragment injectSupportChatFragment2(SupportChatFragment instance) {
      SupportChatFragment_MembersInjector.injectViewModel(instance, providesSupportChatViewModelProvider.get());
      return instance;
    }

    /**
     * Gets the id 26 view model, the same instance CashPickUpCountryAmountRevisedFragment receives
     * as its revised view model in this component.
     */
    private CountryAndAmountRevisedFragment injectCountryAndAmountRevisedFragment2(CountryAndAmountRevisedFragment instance) {
      CountryAndAmountRevisedFragment_MembersInjector.injectViewModel(instance, providesCountryAndAmountRevisedViewModelProvider.get());
      return instance;
    }

    /**
     * The options view model (id 27) plus the shared analytics helper.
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

    /**
     * The environment is set before the view model. The view model comes from CalvovioModule
     * through the root and is rebuilt on every injection with SessionManager.
     */
    private RemitterErrorDialog injectRemitterErrorDialog2(RemitterErrorDialog instance) {
      RemitterErrorDialog_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      RemitterErrorDialog_MembersInjector.injectViewModel(instance, calvovioComponentImpl.remitterErrorDialogViewModel());
      return instance;
    }

    /**
     * CardTransferViewModel is built on each call by the legacy module from SessionManager only.
     */
    private CardTransferFragment injectCardTransferFragment2(CardTransferFragment instance) {
      CardTransferFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      CardTransferFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.cardTransferViewModel());
      return instance;
    }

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

    private PayoutNetworksFragment injectPayoutNetworksFragment2(PayoutNetworksFragment instance) {
      PayoutNetworksFragment_MembersInjector.injectViewModel(instance, providesPayoutNetworksViewModelProvider.get());
      PayoutNetworksFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    private SelectConversationCategoryFragment injectSelectConversationCategoryFragment2(
        SelectConversationCategoryFragment instance) {
      SelectConversationCategoryFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * SettingsViewModel is rebuilt per injection with SessionManager, Resources and
     * FirebaseAnalyticsUtil.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.settingsViewModel());
      return instance;
    }

    /**
     * Gets a new HistoryViewModel whose TransactionAdapter is separate from the dashboard's,
     * because the root creates an adapter for each view model.
     */
    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectViewModel(instance, calvovioComponentImpl.historyViewModel());
      return instance;
    }

    /**
     * Receives ApiManager directly. This component's only source of ExternalWesternUnionViewModel
     * is the id 0 factory in mvRxViewModelFactories.
     */
    private ExternalWesternUnionFragment injectExternalWesternUnionFragment2(
        ExternalWesternUnionFragment instance) {
      ExternalWesternUnionFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      ExternalWesternUnionFragment_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Three members: the cached id 45 view model, an environment computed now and the shared
     * analytics helper.
     */
    private LoginMethodFragment injectLoginMethodFragment2(LoginMethodFragment instance) {
      LoginMethodFragment_MembersInjector.injectViewModel(instance, providesLoginMethodViewModelProvider.get());
      LoginMethodFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      LoginMethodFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * The TOTP view model (id 46) is cached per component; the environment is recomputed on each
     * injection.
     */
    private AuthenticatorAppVerifyFragment injectAuthenticatorAppVerifyFragment2(
        AuthenticatorAppVerifyFragment instance) {
      AuthenticatorAppVerifyFragment_MembersInjector.injectTotpVerificationViewModel(instance, providesTOTPVerificationViewModelProvider.get());
      AuthenticatorAppVerifyFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      return instance;
    }

    /**
     * The environment comes first, then the cached id 47 view model that takes only ApiManager.
     */
    private CashPickUpPayOutDropDownsFragment injectCashPickUpPayOutDropDownsFragment2(
        CashPickUpPayOutDropDownsFragment instance) {
      CashPickUpPayOutDropDownsFragment_MembersInjector.injectEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));
      CashPickUpPayOutDropDownsFragment_MembersInjector.injectCashPickupViewModel(instance, providesCashPickUpPayOutDropDownsViewModelProvider.get());
      return instance;
    }

    /**
     * Receives two view models: its own cash pick-up one from id 48, and the
     * CountryAndAmountRevisedViewModel from id 26 that CountryAndAmountRevisedFragment also gets
     * within the same component.
     */
    private CashPickUpCountryAmountRevisedFragment injectCashPickUpCountryAmountRevisedFragment2(
        CashPickUpCountryAmountRevisedFragment instance) {
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectCashPickupViewModel(instance, providesCashPickUpCountryAmountRevisedViewModelProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectRevisedViewModel(instance, providesCountryAndAmountRevisedViewModelProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpCountryAmountRevisedFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The id 49 view model plus the analytics helper.
     */
    private ProviderSelectionFragment injectProviderSelectionFragment2(
        ProviderSelectionFragment instance) {
      ProviderSelectionFragment_MembersInjector.injectProviderSelectionViewModel(instance, providesProviderSelectionViewModelProvider.get());
      ProviderSelectionFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * Shares the id 50 submit view model with the sender info, receiver and bank details dropdown
     * fragments injected from this component.
     */
    private CashPickUpProviderFraudWarningFragment injectCashPickUpProviderFraudWarningFragment2(
        CashPickUpProviderFraudWarningFragment instance) {
      CashPickUpProviderFraudWarningFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpProviderFraudWarningFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      return instance;
    }

    /**
     * Another reader of the shared id 50 submit view model, plus SessionManager and the analytics
     * helper.
     */
    private CashPickUpSenderInfoFragment injectCashPickUpSenderInfoFragment(
        CashPickUpSenderInfoFragment instance) {
      CashPickUpSenderInfoFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpSenderInfoFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      CashPickUpSenderInfoFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * Same three members as the sender info fragment, set in a different order; the order has no
     * effect because the values are independent.
     */
    private CashPickUpReceiverFragment injectCashPickUpReceiverFragment2(
        CashPickUpReceiverFragment instance) {
      CashPickUpReceiverFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpReceiverFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpReceiverFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The bank details dropdown also holds the shared id 50 submit view model.
     */
    private CashPickUpProviderBankDetailsDropDownFragment injectCashPickUpProviderBankDetailsDropDownFragment2(
        CashPickUpProviderBankDetailsDropDownFragment instance) {
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectCashPickUpSubmitViewModel(instance, providesCashPickUpSubmitViewModelProvider.get());
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      CashPickUpProviderBankDetailsDropDownFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      return instance;
    }

    /**
     * The confirm-review view model (id 51) is cached and built with ApiManager, SessionManager
     * and the analytics helper.
     */
    private CashPickUpConfirmReviewFragment injectCashPickUpConfirmReviewFragment2(
        CashPickUpConfirmReviewFragment instance) {
      CashPickUpConfirmReviewFragment_MembersInjector.injectCashPickUpConfirmReviewViewModel(instance, providesCashPickUpConfirmReviewViewModelProvider.get());
      CashPickUpConfirmReviewFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * The body is empty, so this call leaves the fragment's members as they were.
     */
    @Override
    public void injectSecurityQuestionAuthFragment(SecurityQuestionAuthFragment authFragment) {
    }

    /**
     * Empty. UpdateSecurityQuestionsViewModel is offered by the activity component as a factory in
     * its map.
     */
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

    /**
     * Empty, so the fragment gets no members from this component.
     */
    @Override
    public void injectVCASRedirectInstructionFragment(VCASRedirectInstructionFragment vcasRedirectInstructionFragment) {
    }

    private DisclosureLinkListFragment injectDisclosureLinkListFragment2(
        DisclosureLinkListFragment instance) {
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

    /**
     * Sets only the analytics helper and SessionManager; no view model comes from here.
     */
    private CashPickUpWuReceiptPageFragment injectCashPickUpWuReceiptPageFragment2(
        CashPickUpWuReceiptPageFragment instance) {

      CashPickUpWuReceiptPageFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      CashPickUpWuReceiptPageFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      return instance;
    }

    /**
     * Empty. The SelectSupportCategoryViewModel factory is available through this component's
     * mvRxViewModelFactories.
     */
    @Override
    public void injectSelectSupportCategoryFragment(SelectSupportCategoryFragment selectSupportCategoryFragment) {
    }

    /**
     * Empty. The activity component's factory map supplies CannotAccessEmailViewModel.
     */
    @Override
    public void injectCannotAccessEmailFragment(CannotAccessEmailFragment cannotAccessEmailFragment) {
    }

    /**
     * Empty. SupportFormViewModel is offered by the activity component's factory map.
     */
    @Override
    public void injectSupportFormFragment(SupportFormFragment supportFormFragment) {
    }

    /**
     * Empty. StartSupportConversationViewModel is offered by the activity component's factory map.
     */
    @Override
    public void injectStartSupportChatFragment(StartConversationFragment startConversationFragment) {
    }

    /**
     * Empty. FaceCheckEnrollmentLandingViewModel is offered by the activity component's factory
     * map.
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

    /**
     * The currency calculator view model (id 56) is cached per component.
     */
    private CurrencyCalculatorFragment injectCurrencyCalculatorFragment2(
        CurrencyCalculatorFragment instance) {
      CurrencyCalculatorFragment_MembersInjector.injectCurrencyCalculatorViewModel(instance, providesCurrencyCalculatorViewModelProvider.get());
      return instance;
    }

    /**
     * The dashboard home view model is cached per component (id 52), unlike DashboardFragment's
     * legacy view model, which is rebuilt on each injection.
     */
    private DashboardHomeFragment injectDashboardHomeFragment2(DashboardHomeFragment instance) {

      DashboardHomeFragment_MembersInjector.injectDashboardViewModel(instance, providesDashboardHomeViewModelProvider.get());

      DashboardHomeFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      DashboardHomeFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * The two push-to-card view models come from ids 53 and 54 and are the same objects
     * WuTransferOptionsFragment and SenderDetailsFragment get from this component. The environment
     * is computed anew.
     */
    private SendMoneyScreenFragment injectSendMoneyScreenFragment2(SendMoneyScreenFragment instance) {

      SendMoneyScreenFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      SendMoneyScreenFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      SendMoneyScreenFragment_MembersInjector.injectPushToCardAuthTokenViewModel(instance, providesPushToCardAuthTokenViewModelProvider.get());

      SendMoneyScreenFragment_MembersInjector.injectNavigatorEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

      SendMoneyScreenFragment_MembersInjector.injectPushToCardViewModel(instance, providesPushToCardViewModelProvider.get());

      return instance;
    }

    private OnDemandBankListFragment injectOnDemandBankListFragment2(OnDemandBankListFragment instance) {
      OnDemandBankListFragment_MembersInjector.injectOnDemandBankListViewModel(instance, providesOnDemandBankListViewModelProvider.get());
      return instance;
    }

    /**
     * Receives the same OnDemandBankListViewModel as OnDemandBankListFragment when both are
     * injected from one component.
     */
    private OnDemandTransferFormFragment injectOnDemandTransferFormFragment2(
        OnDemandTransferFormFragment instance) {
      OnDemandTransferFormFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      OnDemandTransferFormFragment_MembersInjector.injectOnDemandBankListViewModel(instance, providesOnDemandBankListViewModelProvider.get());

      return instance;
    }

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

    private OnDemandTransferConfirmationFragment injectOnDemandTransferConfirmationFragment(
        OnDemandTransferConfirmationFragment instance) {
      OnDemandTransferConfirmationFragment_MembersInjector.injectOnDemandTransferConfirmationViewModel(instance, providesOnDemandTransferConfirmationViewModelProvider.get());
      return instance;
    }

    /**
     * The receipt view model (id 61) is cached; SessionManager is the shared root instance.
     */
    private PushToCardReceiptFragment injectPushToCardReceiptFragment2(
        PushToCardReceiptFragment instance) {

      PushToCardReceiptFragment_MembersInjector.injectPushToCardReceiptViewModel(instance, providesPushToCardReceiptViewModelProvider.get());

      PushToCardReceiptFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      return instance;
    }

    /**
     * Only shared root objects: SessionManager and the analytics helper.
     */
    private WuToBankAccountFragment injectWuToBankAccountFragment2(WuToBankAccountFragment instance) {

      WuToBankAccountFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      WuToBankAccountFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * Six members. The confirm-sender view model (id 62) is read by no other fragment, while the
     * two push-to-card view models are shared with the send-money and sender details fragments.
     */
    private WuTransferOptionsFragment injectWuTransferOptionsFragment2(
        WuTransferOptionsFragment instance) {

      WuTransferOptionsFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectConfirmSenderViewModel(instance, providesConfirmSenderViewModelProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectPushToCardViewModel(instance, providesPushToCardViewModelProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectPushToCardAuthTokenViewModel(instance, providesPushToCardAuthTokenViewModelProvider.get());

      WuTransferOptionsFragment_MembersInjector.injectNavigatorEnvironment(instance, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

      WuTransferOptionsFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      return instance;
    }

    /**
     * Combines the sender details view model (id 63) with the shared push-to-card pair,
     * SessionManager and an environment computed now.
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

    private VCASFragment injectVCASFragment(VCASFragment instance) {
      VCASFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      VCASFragment_MembersInjector.injectVcasApprovalViewModel(instance, providesVCASApprovalViewModelProvider.get());
      return instance;
    }

    /**
     * The declined view model (id 65) is cached per component; analytics and SessionManager come
     * from the root.
     */
    private VCASDeclinedFragment injectVCASDeclinedFragment(VCASDeclinedFragment instance) {
      VCASDeclinedFragment_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

      VCASDeclinedFragment_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());

      VCASDeclinedFragment_MembersInjector.injectVCASDeclinedViewModel(instance, providesVCASDeclinedViewModelProvider.get());
      return instance;
    }

    private MyCardComposeFragment injectMyCardComposeFragment2(MyCardComposeFragment instance) {

      MyCardComposeFragment_MembersInjector.injectViewModel(instance, providesMyCardComposeViewModelProvider.get());

      return instance;
    }

    private MyCardFAQFragment injectMyCardFAQFragment2(MyCardFAQFragment instance) {

      MyCardFAQFragment_MembersInjector.injectViewModel(instance, providesMyCardFAQViewModelProvider.get());

      return instance;
    }

    private MyCardActivationFragment injectMyCardActivationFragment2(MyCardActivationFragment instance) {

      MyCardActivationFragment_MembersInjector.injectViewModel(instance, providesActivationViewModelProvider.get());

      return instance;
    }

    /**
     * One Provider class stands in for every fragment-level binding, and the id chosen at
     * construction picks one switch case in get(). It keeps references to all three components so
     * a case can read root providers, this fragment component's providers and fragmentModule.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Set once to a value from 0 to 68 and never changed, so a given instance always builds the
       * same type.
       */
      private final int id;

      private final CalvovioComponentImpl calvovioComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final FragmentComponentImpl fragmentComponentImpl;

      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl,
          ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
          int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      /**
       * Each call builds a new object; caching comes from the DoubleCheck or SingleCheck wrapper
       * around this provider, not from here. The (T) casts are unchecked, so the caller's field
       * type must match what the case returns.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns a factory, not a view model. Its create() builds a new
          // ExternalWesternUnionViewModel from the caller's state and reads ApiManager at that
          // moment, so the factory itself holds no view model.
          case 0:
          return (T) new ExternalWesternUnionViewModel.Factory() {
            @Override
            public ExternalWesternUnionViewModel create(ExternalWesternUnionViewModel.State state) {
              return new ExternalWesternUnionViewModel(state, SwitchingProvider.this.calvovioComponentImpl.apiManagerProvider.get());
            }
          };

          // The loader is fetched on every create() call, but its provider is DoubleCheck-held, so
          // every view model made through this factory shares one loader.
          case 1:
          return (T) new SelectSupportCategoryViewModel.Factory() {
            @Override
            public SelectSupportCategoryViewModel create(SelectOptionsViewModel.State<SupportCategory> state) {
              return new SelectSupportCategoryViewModel(state, SwitchingProvider.this.fragmentComponentImpl.providesSupportCategoryLoaderProvider.get());
            }
          };

          // Needs the Fragment from id 3 and ApiManager. The first call therefore also triggers id
          // 3 through provideBaseFragmentProvider.
          case 2: // com.ralmetra.android.ui.support.SelectSupportCategoryViewModel.SupportCategoryLoader
          return (T) FragmentModule_ProvidesSupportCategoryLoaderFactory.providesSupportCategoryLoader(fragmentComponentImpl.fragmentModule, fragmentComponentImpl.provideBaseFragmentProvider.get(), calvovioComponentImpl.apiManagerProvider.get());

          // Asks fragmentModule for its Fragment. Because DoubleCheck wraps this case, later
          // readers get the value from the first call.
          case 3: // androidx.fragment.app.Fragment
          return (T) FragmentModule_ProvideBaseFragmentFactory.provideBaseFragment(fragmentComponentImpl.fragmentModule);

          // Only ApiManager is passed; BankTransferFragment gets SessionManager separately through
          // its own member.
          case 4:
          return (T) FragmentModule_ProvidesBankTransferViewModelFactory.providesBankTransferViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          // Trace: the first get of id 5 calls exchangeRateViewBinderProvider.get(), which runs
          // case 6 once, and passes that binder to the adapter factory. Both results are then
          // cached by their DoubleCheck wrappers.
          case 5:
          return (T) FragmentModule_ProvidesExchangeRatesAdapterFactory.providesExchangeRatesAdapter(fragmentComponentImpl.fragmentModule, fragmentComponentImpl.exchangeRateViewBinderProvider.get());

          case 6: // com.ralmetra.android.ui.base.adapter.binder.ItemBinder<com.ralmetra.android.models.ExchangeRateItemListWrapper>
          return (T) FragmentModule_ExchangeRateViewBinderFactory.exchangeRateViewBinder(fragmentComponentImpl.fragmentModule);

          // The terms view model needs ApiManager and SessionManager.
          case 7:
          return (T) FragmentModule_ProvidesTransferTermsModelFactory.providesTransferTermsModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The summary view model takes the analytics helper as a fourth input.
          case 8:
          return (T) FragmentModule_ProvidesBankTransferSummaryViewModelFactory.providesBankTransferSummaryViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 9:
          return (T) FragmentModule_ProvidesBankTransferConfirmationViewModelFactory.providesBankTransferConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // ResManager is the extra input here compared with most support bindings.
          case 10:
          return (T) FragmentModule_ProvidesSupportViewModelFactory.providesSupportViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get());

          // Only fragmentModule is needed, so building this touches no root provider.
          case 11:
          return (T) FragmentModule_ProvidesSupportConfirmationViewModelFactory.providesSupportConfirmationViewModel(fragmentComponentImpl.fragmentModule);

          case 12:
          return (T) FragmentModule_ProvidesForgotUsernameViewModelFactory.providesForgotUsernameViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 13:
          return (T) FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory.providesForgotUsernameConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 14:
          return (T) FragmentModule_ProvidesCashPickupDetailsViewModelFactory.providesCashPickupDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 15:
          return (T) FragmentModule_ProvidesSupportTabViewModelFactory.providesSupportTabViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 16:
          return (T) FragmentModule_ProvidesCreateSupportTicketViewModelFactory.providesCreateSupportTicketViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 17:
          return (T) FragmentModule_ProvidesSupportChatViewModelFactory.providesSupportChatViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 18:
          return (T) FragmentModule_ProvidesDirectPayWorkViewModelFactory.providesDirectPayWorkViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The enrollment bindings from here through case 25 all take SessionManager and the
          // analytics helper; cases 20 and 23 also take ResManager.
          case 19:
          return (T) FragmentModule_ProvidesEnrollmentViewModelFactory.providesEnrollmentViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 20:
          return (T) FragmentModule_ProvidesEnrollmentAccountViewModelFactory.providesEnrollmentAccountViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 21:
          return (T) FragmentModule_ProvidesEnrollmentSecurityViewModelFactory.providesEnrollmentSecurityViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 22:
          return (T) FragmentModule_ProvidesEnrollmentPersonalViewModelFactory.providesEnrollmentPersonalViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 23:
          return (T) FragmentModule_ProvidesEnrollmentCardViewModelFactory.providesEnrollmentCardViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 24:
          return (T) FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory.providesEnrollmentCommunicationsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          // The last enrollment step takes no ApiManager, only SessionManager and the analytics
          // helper.
          case 25:
          return (T) FragmentModule_ProvidesEnrollmentCompleteViewModelFactory.providesEnrollmentCompleteViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 26:
          return (T) FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory.providesCountryAndAmountRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 27:
          return (T) FragmentModule_ProvidesOptionsViewModelFactory.providesOptionsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 28:
          return (T) FragmentModule_ProvidesSenderInformationViewModelFactory.providesSenderInformationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 29:
          return (T) FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory.providesReceiverInformationRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 30:
          return (T) FragmentModule_ProvidesFraudWarningViewModelFactory.providesFraudWarningViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The review view model is among the cash pick-up bindings that also take the analytics
          // helper.
          case 31:
          return (T) FragmentModule_ProvidesReviewModelFactory.providesReviewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 32:
          return (T) FragmentModule_ProvidesSuccessViewModelFactory.providesSuccessViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 33:
          return (T) FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory.providesMoneyTransferDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 34:
          return (T) FragmentModule_ProvidesPayoutNetworksViewModelFactory.providesPayoutNetworksViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 35:
          return (T) FragmentModule_ProvidesEnterCurrentPINViewModelFactory.providesEnterCurrentPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 36:
          return (T) FragmentModule_ProvidesForgotPINViewModelFactory.providesForgotPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 37:
          return (T) FragmentModule_ProvidesCreateNewPINViewModelFactory.providesCreateNewPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 38:
          return (T) FragmentModule_ProvidesConfirmNewPINViewModelFactory.providesConfirmNewPINViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 39:
          return (T) FragmentModule_ProvidesPinChangedSuccessfullyViewModelFactory.providesPinChangedSuccessfullyViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The top-up phone, operator, product and review cases (40 to 43) take only ApiManager;
          // case 44 takes only SessionManager.
          case 40:
          return (T) FragmentModule_ProvidesTopUpPhoneViewModelFactory.providesTopUpPhoneViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 41:
          return (T) FragmentModule_ProvidesTopUpOperatorViewModelFactory.providesTopUpOperatorViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 42:
          return (T) FragmentModule_ProvidesTopUpProductViewModelFactory.providesTopUpProductViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 43:
          return (T) FragmentModule_ProvidesTopUpReviewViewModelFactory.providesTopUpReviewViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 44:
          return (T) FragmentModule_ProvidesTopUpCompleteViewModelFactory.providesTopUpCompleteViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.providesSessionManagerProvider.get());

          case 45:
          return (T) FragmentModule_ProvidesLoginMethodViewModelFactory.providesLoginMethodViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 46:
          return (T) FragmentModule_ProvidesTOTPVerificationViewModelFactory.providesTOTPVerificationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 47:
          return (T) FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory.providesCashPickUpPayOutDropDownsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 48:
          return (T) FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory.providesCashPickUpCountryAmountRevisedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 49:
          return (T) FragmentModule_ProvidesProviderSelectionViewModelFactory.providesProviderSelectionViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The shared submit view model is built from ApiManager alone.
          case 50:
          return (T) FragmentModule_ProvidesCashPickUpSubmitViewModelFactory.providesCashPickUpSubmitViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 51:
          return (T) FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory.providesCashPickUpConfirmReviewViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 52:
          return (T) FragmentModule_ProvidesDashboardHomeViewModelFactory.providesDashboardHomeViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          // The push-to-card auth token and push-to-card view models (cases 53 and 54) each take
          // only ApiManager.
          case 53:
          return (T) FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory.providesPushToCardAuthTokenViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 54:
          return (T) FragmentModule_ProvidesPushToCardViewModelFactory.providesPushToCardViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 55:
          return (T) FragmentModule_ProvidesDisclosureLinkListViewModelFactory.providesDisclosureLinkListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 56:
          return (T) FragmentModule_ProvidesCurrencyCalculatorViewModelFactory.providesCurrencyCalculatorViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 57:
          return (T) FragmentModule_ProvidesOnDemandBankListViewModelFactory.providesOnDemandBankListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 58:
          return (T) FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory.providesOnDemandExchangeRateListViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 59:
          return (T) FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory.providesOnDemandTransferTermsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 60:
          return (T) FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory.providesOnDemandTransferConfirmationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 61:
          return (T) FragmentModule_ProvidesPushToCardReceiptViewModelFactory.providesPushToCardReceiptViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 62:
          return (T) FragmentModule_ProvidesConfirmSenderViewModelFactory.providesConfirmSenderViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 63:
          return (T) FragmentModule_ProvidesSenderDetailsViewModelFactory.providesSenderDetailsViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 64:
          return (T) FragmentModule_ProvidesVCASApprovalViewModelFactory.providesVCASApprovalViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 65:
          return (T) FragmentModule_ProvidesVCASDeclinedViewModelFactory.providesVCASDeclinedViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          case 66:
          return (T) FragmentModule_ProvidesMyCardComposeViewModelFactory.providesMyCardComposeViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          case 67:
          return (T) FragmentModule_ProvidesMyCardFAQViewModelFactory.providesMyCardFAQViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          case 68:
          return (T) FragmentModule_ProvidesActivationViewModelFactory.providesActivationViewModel(fragmentComponentImpl.fragmentModule, calvovioComponentImpl.apiManagerProvider.get());

          // Reached only by an id with no case; the AssertionError carries the id, which points to
          // the missing case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the four modules and creates the root component. Setters can be called in any order
  // and more than once, and the last value wins.
  public static final class Builder {

    /**
     * Stays null until set; build() puts a default NetworkModule here if it is still null.
     */
    private NetworkModule networkModule;

    private EnvironmentModule environmentModule;

    /**
     * Required module; build() refuses to run while this is null.
     */
    private CalvovioModule calvovioModule;

    private LegacyViewModelModule legacyViewModelModule;

    /**
     * Private; instances come only from DaggerCalvovioComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so null never
     * reaches build() through a setter.
     */
    public Builder calvovioModule(CalvovioModule calvovioModule) {
      this.calvovioModule = Preconditions.checkNotNull(calvovioModule);
      return this;
    }

    /**
     * Same null rule; if this setter is never called, build() uses a default EnvironmentModule.
     */
    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder legacyViewModelModule(LegacyViewModelModule legacyViewModelModule) {
      this.legacyViewModelModule = Preconditions.checkNotNull(legacyViewModelModule);
      return this;
    }

    /**
     * Only calvovioModule is mandatory: build() throws if it was never set, while the other
     * three modules fall back to a default no-argument instance when the caller did not supply
     * one.
     */
    public CalvovioComponent build() {
      Preconditions.checkBuilderRequirement(calvovioModule, CalvovioModule.class);
      // Defaults are stored back into the builder fields. Calling build() twice on one builder
      // therefore gives two roots that share these module instances.
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (legacyViewModelModule == null) {
        this.legacyViewModelModule = new LegacyViewModelModule();
      }
      // Every build() call returns a new root with its own providers, so two roots from one
      // builder share modules but not the ApiManager or SessionManager cached inside them.
      return new CalvovioComponentImpl(calvovioModule, environmentModule, networkModule, legacyViewModelModule);
    }
  }

  // Application-wide component. Its DoubleCheck-held providers give one instance per root for the
  // network, session, logging and analytics objects, and child components read these fields
  // directly.
  private static final class CalvovioComponentImpl implements CalvovioComponent {
    /**
     * Consulted by the network cases 1, 2, 3, 4, 7, 12 and 13 of this component's
     * SwitchingProvider.
     */
    private final NetworkModule networkModule;

    /**
     * Supplies the application context, preferences, session manager, logging, error factory,
     * resources and helpers such as the saved account adapter.
     */
    private final CalvovioModule calvovioModule;

    /**
     * Child components read it through calvovioComponentImpl.environmentModule, and cases 4 and 7
     * read it too.
     */
    private final EnvironmentModule environmentModule;

    /**
     * Used by the legacy view model helpers below and by ResultActivity injection in the activity
     * component.
     */
    private final LegacyViewModelModule legacyViewModelModule;

    /**
     * Self reference handed to each SwitchingProvider so cases can read this component's fields.
     */
    private final CalvovioComponentImpl calvovioComponentImpl = this;

    /**
     * Id 15. The Application from CalvovioModule, used to build Resources, ResManager and the
     * activity-level RemoteConfig.
     */
    Provider<Application> providesApplicationProvider;

    /**
     * Id 6. Preferences from the application context, read only by the session manager binding.
     */
    Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Id 5. The single SessionManager shared by every component built under this root, created
     * from the id 6 preferences.
     */
    Provider<SessionManager> providesSessionManagerProvider;

    /**
     * Id 4. Built with SessionManager and the environment, and consumed only by the external HTTP
     * client (id 2).
     */
    Provider<AuthenticationInterceptor> providesAuthorizationInterceptorProvider;

    /**
     * Id 3. The base client that both the external client (id 2) and the OAuth client (id 13)
     * start from.
     */
    Provider<OkHttpClient> providesBaseHttpClientProvider;

    /**
     * Id 2. The base client plus the authorization interceptor, used by the external API (id 1).
     */
    Provider<OkHttpClient> providesExternalHttpClientProvider;

    /**
     * Id 10. Read only by FirebaseRemoteLog (id 9).
     */
    Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    /**
     * Id 9. Wraps the Crashlytics instance from id 10.
     */
    Provider<FirebaseRemoteLog> firebaseRemoteLogProvider;

    /**
     * Id 8. The RemoteLog that Retrofit (id 7) and ApiManager (id 0) receive, obtained from
     * CalvovioModule around the Firebase log.
     */
    Provider<RemoteLog> providesRemoteLogProvider;

    /**
     * Id 11. Built from a NavigatorDefaultErrorFactory over the application context and shared by
     * Retrofit and ApiManager.
     */
    Provider<DefaultErrorFactory> providesDefaultErrorFactoryProvider;

    /**
     * Id 7. One Retrofit shared by the external API and the OAuth API, each paired with its own
     * HTTP client.
     */
    Provider<Retrofit> providesRetrofitProvider;

    /**
     * Id 1. Besides ApiManager, BankFlowRepositoryImpl in the activity component reads it
     * directly.
     */
    Provider<CalvovioApi> providesExternalApiProvider;

    /**
     * Id 13. Derived from the base client without the authorization interceptor.
     */
    Provider<OkHttpClient> providesOAuthHttpClientProvider;

    /**
     * Id 12. Passed to ApiManager alongside the external API.
     */
    Provider<OAuthApi> providesOAuthApiProvider;

    /**
     * Id 14. Device token source over the application context, wrapped into
     * DeviceParametersProvider for ApiManager.
     */
    Provider<AndroidIDDeviceTokenProvider> androidIDDeviceTokenProvider;

    /**
     * Id 0. Its first get() builds ids 1 through 14 as a chain: 1 needs 2 and 7, 2 needs 3 and 4,
     * 4 needs 5, 5 needs 6, 7 needs 8 and 11, 8 needs 9, 9 needs 10, and 12 needs 13. Every later
     * get() returns the cached ApiManager.
     */
    Provider<ApiManager> apiManagerProvider;

    /**
     * Id 18. The raw FirebaseAnalytics read by HomeActivity, AuthSupportOptionsFragment and the
     * support form, conversation and landing view model factories.
     */
    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    /**
     * Id 16. The analytics helper that most fragments and view models receive.
     */
    Provider<FirebaseAnalyticsUtil> providesFirebaseAnalyticsUtilProvider;

    /**
     * Id 17. Built from the Application and used by support, enrollment, authentication and face
     * check bindings.
     */
    Provider<ResManager> providesResManagerProvider;

    /**
     * Id 19. The one Mixpanel instance behind every Tracker this root creates.
     */
    Provider<MixpanelAPI> providesMixpanelApiProvider;

    /**
     * Id 20. It is not wrapped in DoubleCheck, so each get() returns a new tracker from tracker().
     * The provider itself is passed into the AddBankViewModel factory.
     */
    Provider<Tracker> trackerProvider;

    /**
     * The modules are stored before initialize, so later get() calls, which read these fields
     * through calvovioComponentImpl, find them set; initialize builds nothing.
     */
    CalvovioComponentImpl(CalvovioModule calvovioModuleParam,
        EnvironmentModule environmentModuleParam, NetworkModule networkModuleParam,
        LegacyViewModelModule legacyViewModelModuleParam) {
      this.calvovioModule = calvovioModuleParam;
      this.networkModule = networkModuleParam;
      this.environmentModule = environmentModuleParam;
      this.legacyViewModelModule = legacyViewModelModuleParam;
      initialize(calvovioModuleParam, environmentModuleParam, networkModuleParam, legacyViewModelModuleParam);

    }

    /**
     * The order of assignments does not matter, because every dependency is read inside get()
     * after all fields exist. Ids 0 to 19 get DoubleCheck and id 20 stays unscoped.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalvovioModule calvovioModuleParam,
        final EnvironmentModule environmentModuleParam, final NetworkModule networkModuleParam,
        final LegacyViewModelModule legacyViewModelModuleParam) {
      this.providesBaseHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(calvovioComponentImpl, 3));
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(calvovioComponentImpl, 6));
      this.providesSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(calvovioComponentImpl, 5));
      this.providesAuthorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(calvovioComponentImpl, 4));
      this.providesExternalHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(calvovioComponentImpl, 2));
      this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(calvovioComponentImpl, 10));
      this.firebaseRemoteLogProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteLog>(calvovioComponentImpl, 9));
      this.providesRemoteLogProvider = DoubleCheck.provider(new SwitchingProvider<RemoteLog>(calvovioComponentImpl, 8));
      this.providesDefaultErrorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultErrorFactory>(calvovioComponentImpl, 11));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(calvovioComponentImpl, 7));
      this.providesExternalApiProvider = DoubleCheck.provider(new SwitchingProvider<CalvovioApi>(calvovioComponentImpl, 1));
      this.providesOAuthHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(calvovioComponentImpl, 13));
      this.providesOAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<OAuthApi>(calvovioComponentImpl, 12));
      this.androidIDDeviceTokenProvider = DoubleCheck.provider(new SwitchingProvider<AndroidIDDeviceTokenProvider>(calvovioComponentImpl, 14));
      this.apiManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApiManager>(calvovioComponentImpl, 0));
      this.providesApplicationProvider = DoubleCheck.provider(new SwitchingProvider<Application>(calvovioComponentImpl, 15));
      this.providesFirebaseAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsUtil>(calvovioComponentImpl, 16));
      this.providesResManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResManager>(calvovioComponentImpl, 17));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(calvovioComponentImpl, 18));
      this.providesMixpanelApiProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(calvovioComponentImpl, 19));
      this.trackerProvider = new SwitchingProvider<Tracker>(calvovioComponentImpl, 20);
    }

    /**
     * Does nothing; CalvovioApplication receives no members from this component.
     */
    @Override
    public void inject(CalvovioApplication calvovioApplication) {
    }

    /**
     * Exposes the cached ApiManager. The first call anywhere in the app triggers construction of
     * the network chain described on apiManagerProvider.
     */
    @Override
    public ApiManager apiManager() {
      return apiManagerProvider.get();
    }

    /**
     * Returns the same SessionManager that activity and fragment components read through this
     * root.
     */
    @Override
    public SessionManager sessionManager() {
      return providesSessionManagerProvider.get();
    }

    /**
     * Each call returns a new ActivityComponentImpl with its own activity-scoped objects. The null
     * check rejects a missing module with NullPointerException before anything is built.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(calvovioComponentImpl, activityModule);
    }

    /**
     * Recomputed whenever it is called, but its only caller is case 0, whose result is cached, so
     * it runs once per root.
     */
    String appVersionString() {
      return CalvovioModule_ProvidesAppVersionFactory.providesAppVersion(calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    /**
     * Creates a new error factory on each call; its only caller is case 11, which is cached.
     */
    NavigatorDefaultErrorFactory navigatorDefaultErrorFactory() {
      return new NavigatorDefaultErrorFactory(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    /**
     * Asks CalvovioModule whether the device has phone capability, using the application context;
     * only deviceParametersProvider calls it.
     */
    boolean hasPhoneCapabilityBoolean() {
      return CalvovioModule_ProvidesHasPhoneCapabilityFactory.providesHasPhoneCapability(calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    /**
     * Builds a new DeviceParametersProvider on each call, combining the cached device token
     * provider with a fresh phone capability check; case 0 is its only caller.
     */
    DeviceParametersProvider deviceParametersProvider() {
      return new DeviceParametersProvider(androidIDDeviceTokenProvider.get(), hasPhoneCapabilityBoolean());
    }

    /**
     * Unscoped legacy helper: each TimestampPickerActivity injection gets a new view model built
     * with SessionManager.
     */
    TimestampPickerViewModel timestampPickerViewModel() {
      return LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory.providesTimestampPickerViewModel(legacyViewModelModule, providesSessionManagerProvider.get());
    }

    /**
     * Creates a new adapter on each call, so each notifications view model below gets its own
     * adapter.
     */
    NotificationsAdapter notificationsAdapter() {
      return LegacyViewModelModule_ProvidesNotificationsAdapterFactory.providesNotificationsAdapter(legacyViewModelModule, apiManagerProvider.get());
    }

    /**
     * Trace for one call: get the cached ApiManager, build a fresh NotificationsAdapter with it,
     * then pass ApiManager and that adapter to the legacy module for a new view model.
     */
    NotificationsViewModel notificationsViewModel() {
      return LegacyViewModelModule_ProvidesNotificationsViewModelFactory.providesNotificationsViewModel(legacyViewModelModule, apiManagerProvider.get(), notificationsAdapter());
    }

    /**
     * Resources are looked up on each call from the cached Application, and the view model itself
     * is new each time.
     */
    ForgotPasswordViewModel forgotPasswordViewModel() {
      return LegacyViewModelModule_ProvidesForgotPasswordModelFactory.providesForgotPasswordModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), resources());
    }

    /**
     * Same inputs as forgotPasswordViewModel, through the security question factory.
     */
    SecurityQuestionViewModel securityQuestionViewModel() {
      return LegacyViewModelModule_ProvidesSecurityQuestionModelFactory.providesSecurityQuestionModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), resources());
    }

    ResetPasswordViewModel resetPasswordViewModel() {
      return LegacyViewModelModule_ProvidesResetPasswordModelFactory.providesResetPasswordModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), resources());
    }

    /**
     * A new document adapter on each call.
     */
    DocumentListAdapter documentListAdapter() {
      return LegacyViewModelModule_ProvidesDocumentListAdapterFactory.providesDocumentListAdapter(legacyViewModelModule);
    }

    /**
     * Builds the document adapter first, then the view model. Nothing here is cached, so each
     * DocumentsActivity injection gets its own pair.
     */
    DocumentsViewModel documentsViewModel() {
      return LegacyViewModelModule_ProvidesDocumentsViewModelFactory.providesDocumentsViewModel(legacyViewModelModule, documentListAdapter(), apiManagerProvider.get());
    }

    /**
     * Note the argument order, SessionManager then ApiManager, the reverse of most legacy
     * factories here.
     */
    ConfirmationViewModel confirmationViewModel() {
      return LegacyViewModelModule_ProvidesConfirmationViewModelFactory.providesConfirmationViewModel(legacyViewModelModule, providesSessionManagerProvider.get(), apiManagerProvider.get());
    }

    /**
     * The saved account list adapter is requested from CalvovioModule on every call and is not
     * cached.
     */
    DestinationPickerViewModel destinationPickerViewModel() {
      return LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory.providesDestinationPickerViewModel(legacyViewModelModule, apiManagerProvider.get(), CalvovioModule_ProvidesSavedAccountListViewAdapterFactory.providesSavedAccountListViewAdapter(calvovioModule));
    }

    /**
     * Derives Resources from the cached Application on each call.
     */
    Resources resources() {
      return CalvovioModule_ProvidesResourcesFactory.providesResources(calvovioModule, providesApplicationProvider.get());
    }

    SettingsViewModel settingsViewModel() {
      return LegacyViewModelModule_ProvidesSettingsViewModelFactory.providesSettingsViewModel(legacyViewModelModule, providesSessionManagerProvider.get(), resources(), providesFirebaseAnalyticsUtilProvider.get());
    }

    CardTransferViewModel cardTransferViewModel() {
      return LegacyViewModelModule_ProvidesCardTransferViewModelFactory.providesCardTransferViewModel(legacyViewModelModule, providesSessionManagerProvider.get());
    }

    /**
     * A fresh adapter on each call; the dashboard and history view models each get their own.
     */
    TransactionAdapter transactionAdapter() {
      return LegacyViewModelModule_ProvidesTransactionAdapterFactory.providesTransactionAdapter(legacyViewModelModule, providesSessionManagerProvider.get());
    }

    /**
     * Passes the provider, not the Mixpanel instance, so the tracker reaches Mixpanel through the
     * cached id 19 provider; every call creates a separate tracker object.
     */
    Tracker tracker() {
      return MixpanelTracker_Factory.newInstance(providesMixpanelApiProvider);
    }

    /**
     * Trace: ApiManager and SessionManager come from cache, transactionAdapter() creates a new
     * adapter, and the legacy module combines them into a new DashboardViewModel.
     */
    DashboardViewModel dashboardViewModel() {
      return LegacyViewModelModule_ProvidesDashboardViewModelFactory.providesDashboardViewModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), transactionAdapter());
    }

    /**
     * Same shape as dashboardViewModel, with its own fresh transaction adapter.
     */
    HistoryViewModel historyViewModel() {
      return LegacyViewModelModule_ProvidesHistoryViewModelFactory.providesHistoryViewModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), transactionAdapter());
    }

    /**
     * Rebuilt on every RemitterErrorDialog injection from CalvovioModule and SessionManager.
     */
    RemitterErrorDialogViewModel remitterErrorDialogViewModel() {
      return CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory.providesRemitterErrorDialogViewModel(calvovioModule, providesSessionManagerProvider.get());
    }

    /**
     * Root-level counterpart of the fragment SwitchingProvider, with ids 0 to 20. It needs only
     * the root reference because every case reads root fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CalvovioComponentImpl calvovioComponentImpl;

      private final int id;

      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl, int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.id = id;
      }

      // Builds the application-level binding selected by id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // ApiManager gets seven inputs; the app version string and the device parameters are
          // computed here rather than taken from providers.
          case 0:
          return (T) new ApiManager(calvovioComponentImpl.appVersionString(), calvovioComponentImpl.providesExternalApiProvider.get(), calvovioComponentImpl.providesOAuthApiProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.deviceParametersProvider(), calvovioComponentImpl.providesDefaultErrorFactoryProvider.get(), calvovioComponentImpl.providesRemoteLogProvider.get());

          // The external API pairs the interceptor-equipped client (id 2) with the shared Retrofit
          // (id 7).
          case 1:
          return (T) NetworkModule_ProvidesExternalApiFactory.providesExternalApi(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesExternalHttpClientProvider.get(), calvovioComponentImpl.providesRetrofitProvider.get());

          // Decorates the base client (id 3) with the authorization interceptor (id 4).
          case 2:
          return (T) NetworkModule_ProvidesExternalHttpClientFactory.providesExternalHttpClient(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesBaseHttpClientProvider.get(), calvovioComponentImpl.providesAuthorizationInterceptorProvider.get());

          // The base client depends only on NetworkModule, so building it touches no other
          // provider.
          case 3:
          return (T) NetworkModule_ProvidesBaseHttpClientFactory.providesBaseHttpClient(calvovioComponentImpl.networkModule);

          // The interceptor gets SessionManager and an environment computed now. If SessionManager
          // has not been built yet, this get() also creates the id 6 preferences.
          case 4:
          return (T) NetworkModule_ProvidesAuthorizationInterceptorFactory.providesAuthorizationInterceptor(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesSessionManagerProvider.get(), EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

          // SessionManager sits on the preferences from id 6.
          case 5:
          return (T) CalvovioModule_ProvidesSessionManagerFactory.providesSessionManager(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.providesSharedPreferencesProvider.get());

          // The preferences come from the application context, which CalvovioModule hands out on
          // each request.
          case 6:
          return (T) CalvovioModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(calvovioComponentImpl.calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          // Retrofit receives the environment, the remote log and the default error factory, but
          // no HTTP client; cases 1 and 12 pair it with a client.
          case 7:
          return (T) NetworkModule_ProvidesRetrofitFactory.providesRetrofit(calvovioComponentImpl.networkModule, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule), calvovioComponentImpl.providesRemoteLogProvider.get(), calvovioComponentImpl.providesDefaultErrorFactoryProvider.get());

          // The remote log chain: this case asks CalvovioModule to turn the FirebaseRemoteLog from
          // id 9 into a RemoteLog, and id 9 in turn wraps Crashlytics from id 10.
          case 8:
          return (T) CalvovioModule_ProvidesRemoteLogFactory.providesRemoteLog(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.firebaseRemoteLogProvider.get());

          case 9:
          return (T) new FirebaseRemoteLog(calvovioComponentImpl.providesFirebaseCrashlyticsProvider.get());

          case 10:
          return (T) CalvovioModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(calvovioComponentImpl.calvovioModule);

          // Wraps the NavigatorDefaultErrorFactory through CalvovioModule to get the
          // DefaultErrorFactory.
          case 11:
          return (T) CalvovioModule_ProvidesDefaultErrorFactoryFactory.providesDefaultErrorFactory(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.navigatorDefaultErrorFactory());

          // The OAuth API uses the OAuth client (id 13) with the same Retrofit as the external
          // API.
          case 12:
          return (T) NetworkModule_ProvidesOAuthApiFactory.providesOAuthApi(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesOAuthHttpClientProvider.get(), calvovioComponentImpl.providesRetrofitProvider.get());

          // The OAuth client is derived from the base client alone, without the authorization
          // interceptor.
          case 13:
          return (T) NetworkModule_ProvidesOAuthHttpClientFactory.providesOAuthHttpClient(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesBaseHttpClientProvider.get());

          case 14:
          return (T) new AndroidIDDeviceTokenProvider(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          case 15:
          return (T) CalvovioModule_ProvidesApplicationFactory.providesApplication(calvovioComponentImpl.calvovioModule);

          // FirebaseAnalyticsUtil here and FirebaseAnalytics in case 18 come from static module
          // methods that take only the application context, so no module instance is passed.
          case 16:
          return (T) FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory.providesFirebaseAnalyticsUtil(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          case 17:
          return (T) CalvovioModule_ProvidesResManagerFactory.providesResManager(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.providesApplicationProvider.get());

          case 18:
          return (T) FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          // Mixpanel likewise comes from a module method called without an instance.
          case 19:
          return (T) MixpanelModule_ProvidesMixpanelApiFactory.providesMixpanelApi(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          // Delegates to tracker(). Because trackerProvider is not cached, every get() ends up
          // here and returns a new tracker.
          case 20:
          return (T) calvovioComponentImpl.tracker();

          // Reached only by an id outside 0 to 20.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity graph. Scoped bindings are cached per instance, so each ActivityComponentImpl
   * holds its own RemoteConfig, AuthenticationMonitor, BankTransfer and similar objects.
   * Application-level objects come from calvovioComponentImpl and are shared by every activity
   * component.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Passed as the first argument to every ActivityModule_* factory, in cases 0, 1 and 10 to 13.
     */
    private final ActivityModule activityModule;

    /**
     * Root component; every app-level object used here comes through its provider fields.
     */
    private final CalvovioComponentImpl calvovioComponentImpl;

    /**
     * Self reference handed to SwitchingProviders and to each FragmentComponentImpl created by
     * plus.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Id 2. SingleCheck-held factory for AuthenticationViewModel, put first in the activity
     * factory map.
     */
    Provider<AuthenticationViewModel.Factory> factoryProvider;

    /**
     * Id 3. Factory for the face check enrollment landing view model, built with ApiManager only.
     */
    Provider<FaceCheckEnrollmentLandingViewModel.Factory> factoryProvider2;

    /**
     * Id 4. Factory for FaceCheckViewModel, built with ApiManager, ResManager and SessionManager.
     */
    Provider<FaceCheckViewModel.Factory> factoryProvider3;

    /**
     * Id 5. Factory for UpdateSecurityQuestionsViewModel.
     */
    Provider<UpdateSecurityQuestionsViewModel.Factory> factoryProvider4;

    /**
     * Id 6. Factory for CannotAccessEmailViewModel, built with ApiManager only.
     */
    Provider<CannotAccessEmailViewModel.Factory> factoryProvider5;

    /**
     * Id 7. Factory for SupportFormViewModel, which takes the raw FirebaseAnalytics.
     */
    Provider<SupportFormViewModel.Factory> factoryProvider6;

    /**
     * Id 8. Factory for StartSupportConversationViewModel.
     */
    Provider<StartSupportConversationViewModel.Factory> factoryProvider7;

    /**
     * Id 9. Factory for SupportLandingViewModel, the last entry in the map.
     */
    Provider<SupportLandingViewModel.Factory> factoryProvider8;

    /**
     * Id 0. Built from SessionManager and this component's RemoteConfig (id 1), so its first get()
     * creates the RemoteConfig too. Most activity helpers below inject it.
     */
    Provider<AuthenticationMonitor> providesAuthenticationMonitorProvider;

    /**
     * Id 1. Built from the Application and read only by the authentication monitor.
     */
    Provider<RemoteConfig> providesRemoteConfigProvider;

    /**
     * Id 10. A BankTransfer made from SessionManager and injected into BankTransferActivity.
     */
    Provider<BankTransfer> provideBankTransferProvider;

    /**
     * Id 11. Built from activityModule alone for EnrollmentActivity.
     */
    Provider<EnrollmentManager> providesEnrollmentManagerProvider;

    /**
     * Id 12. Injected into OnDemandTransferActivity.
     */
    Provider<OnDemandTransferActivityViewModel> providesOnDemandTransferActivityViewModelProvider;

    /**
     * Id 13. Injected into ProfileActivity together with the analytics helper.
     */
    Provider<ProfileViewModel> providesProfileViewModelProvider;

    /**
     * The root reference and module must be stored before initialize, which reads
     * calvovioComponentImpl when it constructs the providers.
     */
    ActivityComponentImpl(CalvovioComponentImpl calvovioComponentImpl,
        ActivityModule activityModuleParam) {
      this.calvovioComponentImpl = calvovioComponentImpl;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam);

    }

    /**
     * Ids 0, 1 and 10 to 13 use DoubleCheck; the eight view model factories (ids 2 to 9) use
     * SingleCheck. No get() happens here, so the monitor is assigned after RemoteConfig without
     * any dependency on that order.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 1));
      this.providesAuthenticationMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 0));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 2));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 3));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 4));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 5));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 6));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 7));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 8));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 9));
      this.provideBankTransferProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 10));
      this.providesEnrollmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 11));
      this.providesOnDemandTransferActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 12));
      this.providesProfileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 13));
    }

    /**
     * Returns the root's SessionManager, so every activity component hands out the same instance.
     */
    @Override
    public SessionManager retrieveSessionManager() {
      return calvovioComponentImpl.providesSessionManagerProvider.get();
    }

    /**
     * Returns the monitor cached for this activity component; a different activity component
     * returns a different monitor.
     */
    @Override
    public AuthenticationMonitor retrieveAuthenticationMonitor() {
      return providesAuthenticationMonitorProvider.get();
    }

    @Override
    public Map<Class<? extends MvRxViewModel<?>>, AssistedMvRxViewModelFactory<?, ?>> mvRxViewModelFactories(
        ) {
      return activityViewModelFactoriesMapOfClassOfAndAssistedMvRxViewModelFactoryOfAndBuilder();
    }

    /**
     * SplashActivityBase gets only the base members and no authentication monitor.
     */
    @Override
    public void injectSplashActivity(SplashActivityBase splashActivityBase) {
      injectSplashActivityBase(splashActivityBase);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity2(authenticationActivity);
    }

    @Override
    public void injectFaceCheckEnrollmentActivity(
        FaceCheckEnrollmentActivity faceCheckEnrollmentActivity) {
      injectFaceCheckEnrollmentActivity2(faceCheckEnrollmentActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectBankTransferActivity(BankTransferActivity bankTransferActivity) {
      injectBankTransferActivity2(bankTransferActivity);
    }

    @Override
    public void injectEnrollmentActivity(EnrollmentActivity enrollmentActivity) {
      injectEnrollmentActivity2(enrollmentActivity);
    }

    @Override
    public void injectTopUpTransferActivity(TopUpTransferActivity topUpTransferActivity) {
      injectTopUpTransferActivity2(topUpTransferActivity);
    }

    @Override
    public void injectTimestampPickerActivity(TimestampPickerActivity timestampPickerActivity) {
      injectTimestampPickerActivity2(timestampPickerActivity);
    }

    @Override
    public void injectUpdateSecurityQuestionsActivity(
        UpdateSecurityQuestionsActivity updateSecurityQuestionsActivity) {
      injectUpdateSecurityQuestionsActivity2(updateSecurityQuestionsActivity);
    }

    @Override
    public void injectWageStatementsActivity(WageStatementsActivity wageStatementsActivity) {
      injectWageStatementsActivity2(wageStatementsActivity);
    }

    @Override
    public void injectChangePINActivity(ChangePINActivity changePINActivity) {
      injectChangePINActivity2(changePINActivity);
    }

    @Override
    public void injectBankFlowActivity(BankFlowActivity bankFlowActivity) {
      injectBankFlowActivity2(bankFlowActivity);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity2(notificationsActivity);
    }

    @Override
    public void injectDocumentsActivity(DocumentsActivity documentsActivity) {
      injectDocumentsActivity2(documentsActivity);
    }

    @Override
    public void injectAddBankActivity(AddBankActivity activity) {
      injectAddBankActivity2(activity);
    }

    @Override
    public void injectBankAccountsActivity(BankAccountsActivity activity) {
      injectBankAccountsActivity2(activity);
    }

    @Override
    public void injectCurrencyExchangeActivity(CurrencyExchangeActivity activity) {
      injectCurrencyExchangeActivity2(activity);
    }

    @Override
    public void injectEditBankAccountActivity(EditBankAccountActivity activity) {
      injectEditBankAccountActivity2(activity);
    }

    @Override
    public void injectSelectBankCountryActivity(SelectBankCountryActivity activity) {
      injectSelectBankCountryActivity2(activity);
    }

    @Override
    public void injectSelectBankCurrencyActivity(SelectBankCurrencyActivity activity) {
      injectSelectBankCurrencyActivity2(activity);
    }

    @Override
    public void injectMyCardActivity(MyCardActivity myCardActivity) {
      injectMyCardActivity2(myCardActivity);
    }

    @Override
    public void injectCashPickupActivity(CashPickupActivity cashPickupActivity) {
      injectCashPickupActivity2(cashPickupActivity);
    }

    @Override
    public void injectResultActivity(ResultActivity resultActivity) {
      injectResultActivity2(resultActivity);
    }

    @Override
    public void injectDoTransferActivity(DoTransferActivity doTransferActivity) {
      injectDoTransferActivity2(doTransferActivity);
    }

    @Override
    public void injectConfirmationActivity(ConfirmationActivity confirmationActivity) {
      injectConfirmationActivity2(confirmationActivity);
    }

    @Override
    public void injectDestinationPickerActivity(
        DestinationPickerActivity destinationPickerActivity) {
      injectDestinationPickerActivity2(destinationPickerActivity);
    }

    @Override
    public void injectDirectPayActivity(DirectPayActivity directPayActivity) {
      injectDirectPayActivity2(directPayActivity);
    }

    @Override
    public void injectLegacySupportActivity(LegacySupportActivity legacySupportActivity) {
      injectLegacySupportActivity2(legacySupportActivity);
    }

    @Override
    public void injectMoneyTransferDetailsActivity(
        MoneyTransferDetailsActivity moneyTransferDetailsActivity) {
      injectMoneyTransferDetailsActivity2(moneyTransferDetailsActivity);
    }

    @Override
    public void injectCashPickupDetailsActivity(
        CashPickupDetailsActivity cashPickupDetailsActivity) {
      injectCashPickupDetailsActivity2(cashPickupDetailsActivity);
    }

    @Override
    public void injectForgotUsernameActivity(ForgotUsernameActivity forgotUsernameActivity) {
      injectForgotUsernameActivity2(forgotUsernameActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectProfileWebView(ProfileWebview profileWebview) {
      injectProfileWebview(profileWebview);
    }

    @Override
    public void injectSupportFormActivity(SupportFormActivity supportFormActivity) {
      injectSupportFormActivity2(supportFormActivity);
    }

    @Override
    public void injectSelectSupportCategoryActivity(
        SelectSupportCategoryActivity selectSupportCategoryActivity) {
      injectSelectSupportCategoryActivity2(selectSupportCategoryActivity);
    }

    @Override
    public void injectExternalWesternUnionActivity(
        ExternalWesternUnionActivity externalWesternUnionActivity) {
      injectExternalWesternUnionActivity2(externalWesternUnionActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    /**
     * Builds a new raw ImmutableMap on each call with eight entries. The factories inside are
     * cached by SingleCheck, so repeated calls return maps holding the same factory objects.
     */
    ImmutableMap activityViewModelFactoriesMapOfClassOfAndAssistedMvRxViewModelFactoryOfAndBuilder(
        ) {
      return ImmutableMap.builderWithExpectedSize(8).put(AuthenticationViewModel.class, factoryProvider.get()).put(FaceCheckEnrollmentLandingViewModel.class, factoryProvider2.get()).put(FaceCheckViewModel.class, factoryProvider3.get()).put(UpdateSecurityQuestionsViewModel.class, factoryProvider4.get()).put(CannotAccessEmailViewModel.class, factoryProvider5.get()).put(SupportFormViewModel.class, factoryProvider6.get()).put(StartSupportConversationViewModel.class, factoryProvider7.get()).put(SupportLandingViewModel.class, factoryProvider8.get()).build();
    }

    /**
     * A new HomeViewModel on each call, built with ApiManager only.
     */
    HomeViewModel homeViewModel() {
      return new HomeViewModel(calvovioComponentImpl.apiManagerProvider.get());
    }

    /**
     * A new repository on each call, combining ApiManager, the external API (root id 1) and
     * SessionManager.
     */
    BankFlowRepositoryImpl bankFlowRepositoryImpl() {
      return new BankFlowRepositoryImpl(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesExternalApiProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Each BankFlowActivity injection gets a new factory over a new repository.
     */
    BankFlowViewModelFactory bankFlowViewModelFactory() {
      return new BankFlowViewModelFactory(bankFlowRepositoryImpl(), calvovioComponentImpl.providesSessionManagerProvider.get());
    }

    @Override
    public void injectDisclosureLinkActivity(DisclosureLinkActivity disclosureLinkActivity) {
      injectDisclosureLinkActivity2(disclosureLinkActivity);
    }

    @Override
    public void injectOnDemandTransferActivity(
        OnDemandTransferActivity onDemandTransferActivity) {
      injectOnDemandTransferActivity2(onDemandTransferActivity);
    }

    @Override
    public void injectPushToCardReceiptActivity(
        PushToCardReceiptActivity pushToCardReceiptActivity) {
      injectPushToCardReceiptActivity2(pushToCardReceiptActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectWuTransferActivity(WuTransferActivity wuTransferActivity) {
      injectWuTransferActivity2(wuTransferActivity);
    }

    @Override
    public void injectSenderDetailsActivity(SenderDetailsActivity senderDetailsActivity) {
      injectSenderDetailsActivity2(senderDetailsActivity);
    }

    @Override
    public void injectVCASActivity(VCASActivity vcasActivity) {
      injectVCASActivity2(vcasActivity);
    }

    @Override
    public void injectVCASDeclinedActivity(VCASDeclinedActivity vcasDeclinedActivity) {
      injectVCASDeclinedActivity2(vcasDeclinedActivity);
    }

    @Override
    public void injectMyCardComposeActivity(MyCardComposeActivity myCardComposeActivity) {
      injectMyCardComposeActivity2(myCardComposeActivity);
    }

    @Override
    public void injectEthocaReceiptActivity(EthocaReceiptActivity ethocaReceiptActivity) {
      injectEthocaReceiptActivity2(ethocaReceiptActivity);
    }

    /**
     * Fragment components are created fresh on each call and keep this activity component as their
     * parent. The null check throws before any provider is set up.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(calvovioComponentImpl, activityComponentImpl, fragmentModule);
    }

    /**
     * SessionManager and ApiManager are the two base members that every activity helper below
     * starts with.
     */
    private SplashActivityBase injectSplashActivityBase(SplashActivityBase instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * AuthenticationActivity, like the splash screen, gets no authentication monitor.
     */
    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * Authenticated activities add the activity-scoped monitor through the
     * LegacyBaseAuthenticatedActivity injector.
     */
    private FaceCheckEnrollmentActivity injectFaceCheckEnrollmentActivity2(
        FaceCheckEnrollmentActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * Order of steps: base members, then the monitor, then a new HomeViewModel and the raw
     * FirebaseAnalytics. The monitor call creates RemoteConfig on the first activity injection in
     * this component.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      HomeActivity_MembersInjector.injectViewModel(instance, ActivityComponentImpl.this.homeViewModel());
      HomeActivity_MembersInjector.injectFirebaseAnalytics(instance, calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * The BankTransfer is the activity-scoped one from id 10, built once per activity component
     * with SessionManager.
     */
    private BankTransferActivity injectBankTransferActivity2(BankTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      BankTransferActivity_MembersInjector.injectBankTransfer(instance, provideBankTransferProvider.get());
      BankTransferActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    /**
     * No authentication monitor here; EnrollmentActivity instead receives the per-component
     * EnrollmentManager (id 11).
     */
    private EnrollmentActivity injectEnrollmentActivity2(EnrollmentActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      EnrollmentActivity_MembersInjector.injectEnrollmentManager(instance, providesEnrollmentManagerProvider.get());
      return instance;
    }

    private TopUpTransferActivity injectTopUpTransferActivity2(TopUpTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The timestamp picker view model is rebuilt by the root on each injection.
     */
    private TimestampPickerActivity injectTimestampPickerActivity2(TimestampPickerActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      TimestampPickerActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.timestampPickerViewModel());
      return instance;
    }

    private UpdateSecurityQuestionsActivity injectUpdateSecurityQuestionsActivity2(
        UpdateSecurityQuestionsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private WageStatementsActivity injectWageStatementsActivity2(WageStatementsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private ChangePINActivity injectChangePINActivity2(ChangePINActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * Uses the BaseUserActivity injector for the monitor instead of the legacy one, then a new
     * BankFlowViewModelFactory.
     */
    private BankFlowActivity injectBankFlowActivity2(BankFlowActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      BankFlowActivity_MembersInjector.injectBankFlowViewModelFactory(instance, ActivityComponentImpl.this.bankFlowViewModelFactory());
      return instance;
    }

    /**
     * A new NotificationsViewModel, with its own adapter, on each injection.
     */
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      NotificationsActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.notificationsViewModel());
      return instance;
    }

    private AddBankActivity injectAddBankActivity2(AddBankActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private BankAccountsActivity injectBankAccountsActivity2(BankAccountsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private CurrencyExchangeActivity injectCurrencyExchangeActivity2(CurrencyExchangeActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private EditBankAccountActivity injectEditBankAccountActivity2(EditBankAccountActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The select-country and select-currency activities also use the BaseUserActivity injector for
     * the monitor.
     */
    private SelectBankCountryActivity injectSelectBankCountryActivity2(SelectBankCountryActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private SelectBankCurrencyActivity injectSelectBankCurrencyActivity2(SelectBankCurrencyActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private MyCardActivity injectMyCardActivity2(MyCardActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * A new DocumentsViewModel and DocumentListAdapter pair on each injection.
     */
    private DocumentsActivity injectDocumentsActivity2(DocumentsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      DocumentsActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.documentsViewModel());
      return instance;
    }

    private CashPickupActivity injectCashPickupActivity2(CashPickupActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      CashPickupActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private ResultActivity injectResultActivity2(ResultActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      // Depends on calvovioComponentImpl.legacyViewModelModule being set on the parent.
      ResultActivity_MembersInjector.injectViewModel(instance, LegacyViewModelModule_ProvidesResultViewModelFactory.providesResultViewModel(calvovioComponentImpl.legacyViewModelModule));
      return instance;
    }

    private DoTransferActivity injectDoTransferActivity2(DoTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The confirmation view model is rebuilt on each call, with SessionManager before ApiManager.
     */
    private ConfirmationActivity injectConfirmationActivity2(ConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      ConfirmationActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.confirmationViewModel());
      return instance;
    }

    /**
     * The destination picker view model carries a saved account adapter requested from
     * CalvovioModule at this call.
     */
    private DestinationPickerActivity injectDestinationPickerActivity2(
        DestinationPickerActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      DestinationPickerActivity_MembersInjector.injectViewModel(instance, calvovioComponentImpl.destinationPickerViewModel());
      return instance;
    }

    private DirectPayActivity injectDirectPayActivity2(DirectPayActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The legacy support screen gets no authentication monitor.
     */
    private LegacySupportActivity injectLegacySupportActivity2(LegacySupportActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private MoneyTransferDetailsActivity injectMoneyTransferDetailsActivity2(
        MoneyTransferDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private CashPickupDetailsActivity injectCashPickupDetailsActivity2(
        CashPickupDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The forgot-password and forgot-username activities get only the base members.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private ForgotUsernameActivity injectForgotUsernameActivity2(ForgotUsernameActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * The profile web view also gets only the base members.
     */
    private ProfileWebview injectProfileWebview(ProfileWebview instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * The support form and support category activities get no monitor.
     */
    private SupportFormActivity injectSupportFormActivity2(SupportFormActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    private SelectSupportCategoryActivity injectSelectSupportCategoryActivity2(
        SelectSupportCategoryActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      return instance;
    }

    /**
     * The external Western Union activity uses the BaseUserActivity injector for its monitor.
     */
    private ExternalWesternUnionActivity injectExternalWesternUnionActivity2(
        ExternalWesternUnionActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private DisclosureLinkActivity injectDisclosureLinkActivity2(
        DisclosureLinkActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The activity's OnDemandTransferActivityViewModel (id 12) is cached per activity component.
     */
    private OnDemandTransferActivity injectOnDemandTransferActivity2(
        OnDemandTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      OnDemandTransferActivity_MembersInjector.injectOnDemandTransferActivityViewModel(instance, providesOnDemandTransferActivityViewModelProvider.get());
      return instance;
    }

    private PushToCardReceiptActivity injectPushToCardReceiptActivity2(
        PushToCardReceiptActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    /**
     * The profile view model from id 13 and the analytics helper follow the base members.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, providesProfileViewModelProvider.get());
      ProfileActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());
      return instance;
    }

    private WuTransferActivity injectWuTransferActivity2(WuTransferActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private SenderDetailsActivity injectSenderDetailsActivity2(SenderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private VCASActivity injectVCASActivity2(VCASActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private VCASDeclinedActivity injectVCASDeclinedActivity2(VCASDeclinedActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private MyCardComposeActivity injectMyCardComposeActivity2(MyCardComposeActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    private EthocaReceiptActivity injectEthocaReceiptActivity2(EthocaReceiptActivity instance) {
      BaseActivity_MembersInjector.injectSessionManager(instance, calvovioComponentImpl.providesSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectApiManager(instance, calvovioComponentImpl.apiManagerProvider.get());
      LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, providesAuthenticationMonitorProvider.get());
      return instance;
    }

    // Builds the activity-scoped objects, selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Root reference, so cases can read app-level providers.
       */
      private final CalvovioComponentImpl calvovioComponentImpl;

      /**
       * This activity component, read for activityModule and its own RemoteConfig provider.
       */
      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      /**
       * Same shape as the other providers: each call builds a new object, and any caching comes
       * from the wrapper.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Reads this component's RemoteConfig provider, so the monitor and its config always
          // come from the same activity component.
          case 0: // com.ralmetra.android.ui.base.AuthenticationMonitor
          return (T) ActivityModule_ProvidesAuthenticationMonitorFactory.providesAuthenticationMonitor(activityComponentImpl.activityModule, calvovioComponentImpl.providesSessionManagerProvider.get(), activityComponentImpl.providesRemoteConfigProvider.get());

          case 1: // com.ralmetra.android.core.RemoteConfig
          return (T) ActivityModule_ProvidesRemoteConfigFactory.providesRemoteConfig(activityComponentImpl.activityModule, calvovioComponentImpl.providesApplicationProvider.get());

          // Each create() builds a new AuthenticationViewModel from the caller's state and fetches
          // analytics, ApiManager, SessionManager and ResManager at that time.
          case 2: // com.ralmetra.android.ui.auth.AuthenticationViewModel.Factory
          return (T) new AuthenticationViewModel.Factory() {
            @Override
            public AuthenticationViewModel create(AuthenticationViewModel.State state) {
              return new AuthenticationViewModel(state, calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get(), calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get());
            }
          }
          ;

          // The landing factory's create() builds a new view model from state and ApiManager.
          case 3: // com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel.Factory
          return (T) new FaceCheckEnrollmentLandingViewModel.Factory() {
            @Override
            public FaceCheckEnrollmentLandingViewModel create(
                FaceCheckEnrollmentLandingViewModel.State state) {
              return new FaceCheckEnrollmentLandingViewModel(state, calvovioComponentImpl.apiManagerProvider.get());
            }
          }
          ;

          // The face check factory reads ApiManager, ResManager and SessionManager on each
          // create().
          case 4: // com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel.Factory
          return (T) new FaceCheckViewModel.Factory() {
            @Override
            public FaceCheckViewModel create(FaceCheckViewModel.State state) {
              return new FaceCheckViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesResManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
            }
          }
          ;

          // The security questions factory reads ApiManager and SessionManager on each create().
          case 5: // com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel.Factory
          return (T) new UpdateSecurityQuestionsViewModel.Factory() {
            @Override
            public UpdateSecurityQuestionsViewModel create(
                UpdateSecurityQuestionsViewModel.State state) {
              return new UpdateSecurityQuestionsViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
            }
          }
          ;

          case 6: // com.ralmetra.android.ui.support.CannotAccessEmailViewModel.Factory
          return (T) new CannotAccessEmailViewModel.Factory() {
            @Override
            public CannotAccessEmailViewModel create(CannotAccessEmailViewModel.State state) {
              return new CannotAccessEmailViewModel(state, calvovioComponentImpl.apiManagerProvider.get());
            }
          }
          ;

          // SupportFormViewModel takes the raw FirebaseAnalytics, as do the conversation (id 8)
          // and landing (id 9) factories.
          case 7: // com.ralmetra.android.ui.support.SupportFormViewModel.Factory
          return (T) new SupportFormViewModel.Factory() {
            @Override
            public SupportFormViewModel create(SupportFormViewModel.State state) {
              return new SupportFormViewModel(state, calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          case 8: // com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel.Factory
          return (T) new StartSupportConversationViewModel.Factory() {
            @Override
            public StartSupportConversationViewModel create(
                StartSupportConversationViewModel.State state) {
              return new StartSupportConversationViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          case 9: // com.ralmetra.android.ui.support.SupportLandingViewModel.Factory
          return (T) new SupportLandingViewModel.Factory() {
            @Override
            public SupportLandingViewModel create(SupportLandingViewModel.State state) {
              return new SupportLandingViewModel(state, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsProvider.get());
            }
          }
          ;

          // BankTransfer is built from activityModule and SessionManager.
          case 10:
          return (T) ActivityModule_ProvideBankTransferFactory.provideBankTransfer(activityComponentImpl.activityModule, calvovioComponentImpl.providesSessionManagerProvider.get());

          // EnrollmentManager needs nothing from the root.
          case 11:
          return (T) ActivityModule_ProvidesEnrollmentManagerFactory.providesEnrollmentManager(activityComponentImpl.activityModule);

          // Built from ApiManager and SessionManager and cached for this activity component.
          case 12: // com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel
          return (T) ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory.providesOnDemandTransferActivityViewModel(activityComponentImpl.activityModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());

          // The profile view model takes ApiManager, SessionManager and the analytics helper.
          case 13: // com.ralmetra.android.ui.settings.profile.ProfileViewModel
          return (T) ActivityModule_ProvidesProfileViewModelFactory.providesProfileViewModel(activityComponentImpl.activityModule, calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.providesFirebaseAnalyticsUtilProvider.get());

          // Reached only by an id outside 0 to 13.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

