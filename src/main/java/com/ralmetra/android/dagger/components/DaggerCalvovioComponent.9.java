package com.ralmetra.android.dagger.components;
import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.dagger.modules.ActivityModule;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesApplicationContextFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesApplicationFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesDefaultErrorFactoryFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesFirebaseCrashlyticsFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesRemoteLogFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesResManagerFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSessionManagerFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSharedPreferencesFactory;
import com.ralmetra.android.dagger.modules.FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory;
import com.ralmetra.android.dagger.modules.FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesAuthorizationInterceptorFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesBaseHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesExternalApiFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesExternalHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesOAuthApiFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesOAuthHttpClientFactory;
import com.ralmetra.android.dagger.modules.NetworkModule_ProvidesRetrofitFactory;
import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.mvrx.MvRxViewModel;
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory;
import com.ralmetra.android.navigator.AndroidIDDeviceTokenProvider;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule_ProvidesEnvironmentFactory;
import com.ralmetra.android.ui.auth.AuthenticationActivity;
import com.ralmetra.android.ui.auth.AuthenticationViewModel;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.enrollment.EnrollmentActivity;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckEnrollmentActivity;
import com.ralmetra.android.ui.facecheck.enrollment.FaceCheckViewModel;
import com.ralmetra.android.ui.facecheck.enrollment.landing.FaceCheckEnrollmentLandingViewModel;
import com.ralmetra.android.ui.forgot.ForgotUsernameActivity;
import com.ralmetra.android.ui.history.CashPickupDetailsActivity;
import com.ralmetra.android.ui.history.MoneyTransferDetailsActivity;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.home.HomeViewModel;
import com.ralmetra.android.ui.profile.ProfileWebview;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowViewModelFactory;
import com.ralmetra.android.ui.settings.accounts.compose.data.BankFlowRepositoryImpl;
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity;
import com.ralmetra.android.ui.settings.document.WageStatementsActivity;
import com.ralmetra.android.ui.settings.notifications.NotificationsActivity;
import com.ralmetra.android.ui.settings.profile.ProfileViewModel;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity;
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsViewModel;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerActivity;
import com.ralmetra.android.ui.settings.totp.SettingsActivity;
import com.ralmetra.android.ui.splash.SplashActivityBase;
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel;
import com.ralmetra.android.ui.support.LegacySupportActivity;
import com.ralmetra.android.ui.support.SelectSupportCategoryActivity;
import com.ralmetra.android.ui.support.SupportFormActivity;
import com.ralmetra.android.ui.support.SupportFormViewModel;
import com.ralmetra.android.ui.support.SupportLandingViewModel;
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel;
import com.ralmetra.android.ui.transfer.DoTransferActivity;
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationActivity;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerActivity;
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity;
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity;
import com.ralmetra.android.ui.transfer.result.ResultActivity;
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

public final class DaggerCalvovioComponent {

  private static final class CalvovioComponentImpl implements CalvovioComponent {
    private final CalvovioComponentImpl calvovioComponentImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CalvovioComponentImpl calvovioComponentImpl;

      private final int id;

      // Builds the application-level binding selected by id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to exactly one binding, and this method builds a new object on every call.
        // Caching is left to the DoubleCheck or SingleCheck wrapper around the provider.
        // Renumbering an id requires updating every place that creates a SwitchingProvider with
        // it.
        switch (id) {
          case 0:
          // ApiManager pulls the external API, OAuth API, session, error factory and remote log
          // through their providers. Building it can therefore trigger construction of most of the
          // network stack on first use.
          return (T) new ApiManager(calvovioComponentImpl.appVersionString(), calvovioComponentImpl.providesExternalApiProvider.get(), calvovioComponentImpl.providesOAuthApiProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get(), calvovioComponentImpl.deviceParametersProvider(), calvovioComponentImpl.providesDefaultErrorFactoryProvider.get(), calvovioComponentImpl.providesRemoteLogProvider.get());

          case 1:
          return (T) NetworkModule_ProvidesExternalApiFactory.providesExternalApi(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesExternalHttpClientProvider.get(), calvovioComponentImpl.providesRetrofitProvider.get());

          case 2:
          // The external client is layered on the base client (id 3) together with the
          // authorization interceptor (id 4). The OAuth client (id 13) uses the base client
          // without that interceptor.
          return (T) NetworkModule_ProvidesExternalHttpClientFactory.providesExternalHttpClient(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesBaseHttpClientProvider.get(), calvovioComponentImpl.providesAuthorizationInterceptorProvider.get());

          case 3:
          return (T) NetworkModule_ProvidesBaseHttpClientFactory.providesBaseHttpClient(calvovioComponentImpl.networkModule);

          case 4:
          // The environment is obtained by calling the module directly rather than through a
          // cached provider, so it is requested again each time this binding is built.
          return (T) NetworkModule_ProvidesAuthorizationInterceptorFactory.providesAuthorizationInterceptor(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesSessionManagerProvider.get(), EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule));

          case 5:
          return (T) CalvovioModule_ProvidesSessionManagerFactory.providesSessionManager(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.providesSharedPreferencesProvider.get());

          case 6:
          // SharedPreferences is resolved from the application context, not an activity, so the
          // SessionManager built from it (id 5) does not hold a reference to any activity.
          return (T) CalvovioModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(calvovioComponentImpl.calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          case 7:
          return (T) NetworkModule_ProvidesRetrofitFactory.providesRetrofit(calvovioComponentImpl.networkModule, EnvironmentModule_ProvidesEnvironmentFactory.providesEnvironment(calvovioComponentImpl.environmentModule), calvovioComponentImpl.providesRemoteLogProvider.get(), calvovioComponentImpl.providesDefaultErrorFactoryProvider.get());

          case 8:
          // The remote log is built from FirebaseRemoteLog (id 9), which in turn depends on the
          // Crashlytics instance (id 10).
          return (T) CalvovioModule_ProvidesRemoteLogFactory.providesRemoteLog(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.firebaseRemoteLogProvider.get());

          case 9:
          return (T) new FirebaseRemoteLog(calvovioComponentImpl.providesFirebaseCrashlyticsProvider.get());

          case 10:
          return (T) CalvovioModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(calvovioComponentImpl.calvovioModule);

          case 11:
          return (T) CalvovioModule_ProvidesDefaultErrorFactoryFactory.providesDefaultErrorFactory(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.navigatorDefaultErrorFactory());

          case 12:
          // The OAuth API and the external API (id 1) share the same Retrofit binding (id 7) but
          // pass different HTTP clients.
          return (T) NetworkModule_ProvidesOAuthApiFactory.providesOAuthApi(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesOAuthHttpClientProvider.get(), calvovioComponentImpl.providesRetrofitProvider.get());

          case 13:
          return (T) NetworkModule_ProvidesOAuthHttpClientFactory.providesOAuthHttpClient(calvovioComponentImpl.networkModule, calvovioComponentImpl.providesBaseHttpClientProvider.get());

          case 14:
          return (T) new AndroidIDDeviceTokenProvider(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          case 15:
          return (T) CalvovioModule_ProvidesApplicationFactory.providesApplication(calvovioComponentImpl.calvovioModule);

          case 16:
          return (T) FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory.providesFirebaseAnalyticsUtil(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          case 17:
          return (T) CalvovioModule_ProvidesResManagerFactory.providesResManager(calvovioComponentImpl.calvovioModule, calvovioComponentImpl.providesApplicationProvider.get());

          case 18:
          return (T) FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioComponentImpl.calvovioModule));

          // An id with no case is a wiring error, so it fails loudly rather than returning null.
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
    private final ActivityModule activityModule;

    private final CalvovioComponentImpl calvovioComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    Provider<AuthenticationViewModel.Factory> factoryProvider;

    Provider<FaceCheckEnrollmentLandingViewModel.Factory> factoryProvider2;

    Provider<FaceCheckViewModel.Factory> factoryProvider3;

    Provider<UpdateSecurityQuestionsViewModel.Factory> factoryProvider4;

    Provider<CannotAccessEmailViewModel.Factory> factoryProvider5;

    Provider<SupportFormViewModel.Factory> factoryProvider6;

    Provider<StartSupportConversationViewModel.Factory> factoryProvider7;

    Provider<SupportLandingViewModel.Factory> factoryProvider8;

    Provider<AuthenticationMonitor> providesAuthenticationMonitorProvider;

    Provider<RemoteConfig> providesRemoteConfigProvider;

    Provider<BankTransfer> provideBankTransferProvider;

    Provider<EnrollmentManager> providesEnrollmentManagerProvider;

    Provider<OnDemandTransferActivityViewModel> providesOnDemandTransferActivityViewModelProvider;

    Provider<ProfileViewModel> providesProfileViewModelProvider;

    ActivityComponentImpl(CalvovioComponentImpl calvovioComponentImpl,
        ActivityModule activityModuleParam) {
      // This must be assigned before initialize runs, because initialize hands the field to every
      // SwitchingProvider it creates.
      this.calvovioComponentImpl = calvovioComponentImpl;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam);

    }

    /**
     * No provider's get() is called here, so nothing is built yet. Each wrapper only records an
     * id, and objects are created on first use. Every field must be set before any get(), because
     * one binding may reach another through these fields.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      // DoubleCheck keeps one instance per activity component and is thread-safe, so concurrent
      // first calls still build only one RemoteConfig.
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 1));
      this.providesAuthenticationMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 0));
      // SingleCheck also caches one factory, but under a race it may build it more than once. It
      // fits only bindings whose extra copies are harmless.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 2));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 3));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 4));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 5));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 6));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 7));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 8));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 9));
      // Ids 10 to 13 are wrapped in DoubleCheck. All injections within this component therefore
      // share one BankTransfer, EnrollmentManager, OnDemandTransferActivityViewModel and
      // ProfileViewModel.
      this.provideBankTransferProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 10));
      this.providesEnrollmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 11));
      this.providesOnDemandTransferActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 12));
      this.providesProfileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(calvovioComponentImpl, activityComponentImpl, 13));
    }

    @Override
    public SessionManager retrieveSessionManager() {
      // Delegates to the application-level provider, so every activity component sees the same
      // SessionManager.
      return calvovioComponentImpl.providesSessionManagerProvider.get();
    }

    @Override
    public AuthenticationMonitor retrieveAuthenticationMonitor() {
      // Returns the instance scoped to this component. A different activity component gets a
      // different monitor.
      return providesAuthenticationMonitorProvider.get();
    }

    @Override
    public Map<Class<? extends MvRxViewModel<?>>, AssistedMvRxViewModelFactory<?, ?>> mvRxViewModelFactories(
        ) {
      return activityViewModelFactoriesMapOfClassOfAndAssistedMvRxViewModelFactoryOfAndBuilder();
    }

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
     * Builds a new map on every call, but the factory values are cached by their SingleCheck
     * providers, so the same factory objects are reused. ImmutableMap.Builder.build() throws if a
     * key repeats, so each view model class may appear only once.
     */
    ImmutableMap activityViewModelFactoriesMapOfClassOfAndAssistedMvRxViewModelFactoryOfAndBuilder(
        ) {
      // The expected size of 8 matches the eight put calls. Adding an entry without raising it
      // still works and only costs a resize.
      return ImmutableMap.builderWithExpectedSize(8).put(AuthenticationViewModel.class, factoryProvider.get()).put(FaceCheckEnrollmentLandingViewModel.class, factoryProvider2.get()).put(FaceCheckViewModel.class, factoryProvider3.get()).put(UpdateSecurityQuestionsViewModel.class, factoryProvider4.get()).put(CannotAccessEmailViewModel.class, factoryProvider5.get()).put(SupportFormViewModel.class, factoryProvider6.get()).put(StartSupportConversationViewModel.class, factoryProvider7.get()).put(SupportLandingViewModel.class, factoryProvider8.get()).build();
    }

    /**
     * Unscoped: every call constructs a new HomeViewModel, while the ApiManager it receives is the
     * shared application-level one.
     */
    HomeViewModel homeViewModel() {
      return new HomeViewModel(calvovioComponentImpl.apiManagerProvider.get());
    }

    /**
     * A new repository is created on each call. Its ApiManager, external API and SessionManager
     * come from the application graph and are shared.
     */
    BankFlowRepositoryImpl bankFlowRepositoryImpl() {
      return new BankFlowRepositoryImpl(calvovioComponentImpl.apiManagerProvider.get(), calvovioComponentImpl.providesExternalApiProvider.get(), calvovioComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Every call yields a fresh factory and a fresh repository inside it. Callers that need one
     * shared repository must hold on to the factory.
     */
    BankFlowViewModelFactory bankFlowViewModelFactory() {
      return new BankFlowViewModelFactory(bankFlowRepositoryImpl(), calvovioComponentImpl.providesSessionManagerProvider.get());
    }
  }
}
