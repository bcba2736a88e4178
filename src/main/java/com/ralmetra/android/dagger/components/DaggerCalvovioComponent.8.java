package com.ralmetra.android.dagger.components;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.CalvovioApplication;
import com.ralmetra.android.dagger.modules.ActivityModule;
import com.ralmetra.android.dagger.modules.CalvovioModule;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesAppVersionFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesApplicationContextFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesHasPhoneCapabilityFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesResourcesFactory;
import com.ralmetra.android.dagger.modules.CalvovioModule_ProvidesSavedAccountListViewAdapterFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesCardTransferViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesConfirmationViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesHistoryViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesNotificationsAdapterFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesNotificationsViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesSettingsViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory;
import com.ralmetra.android.dagger.modules.LegacyViewModelModule_ProvidesTransactionAdapterFactory;
import com.ralmetra.android.dagger.modules.NetworkModule;
import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.logging.RemoteLog;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.AndroidIDDeviceTokenProvider;
import com.ralmetra.android.navigator.DeviceParametersProvider;
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule;
import com.ralmetra.android.network.AuthenticationInterceptor;
import com.ralmetra.android.network.CalvovioApi;
import com.ralmetra.android.network.OAuthApi;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialogViewModel;
import com.ralmetra.android.ui.history.HistoryViewModel;
import com.ralmetra.android.ui.settings.SettingsViewModel;
import com.ralmetra.android.ui.settings.notifications.NotificationsAdapter;
import com.ralmetra.android.ui.settings.notifications.NotificationsViewModel;
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;
import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCalvovioComponent {

  public static final class Builder {

    private NetworkModule networkModule;

    private EnvironmentModule environmentModule;

    private CalvovioModule calvovioModule;

    private LegacyViewModelModule legacyViewModelModule;

    private Builder() {
    }

    /**
     * Each setter rejects null right away, so a module can be left unset but never set to null; an
     * unset module is filled in by build().
     */
    public Builder calvovioModule(CalvovioModule calvovioModule) {
      this.calvovioModule = Preconditions.checkNotNull(calvovioModule);
      return this;
    }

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
      if (environmentModule == null) {
        this.environmentModule = new EnvironmentModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (legacyViewModelModule == null) {
        this.legacyViewModelModule = new LegacyViewModelModule();
      }
      return new CalvovioComponentImpl(calvovioModule, environmentModule, networkModule, legacyViewModelModule);
    }
  }

  /**
   * Holds the four modules and one cached provider per scoped binding. The accessors below are not
   * cached: each call builds a new object, even though the dependencies it pulls from the
   * providers are shared singletons.
   */
  private static final class CalvovioComponentImpl implements CalvovioComponent {
    private final NetworkModule networkModule;

    private final CalvovioModule calvovioModule;

    private final EnvironmentModule environmentModule;

    private final LegacyViewModelModule legacyViewModelModule;

    /**
     * The component passes this reference to each SwitchingProvider and to ActivityComponentImpl,
     * so every child resolves shared bindings through the same instance and its cached singletons.
     */
    private final CalvovioComponentImpl calvovioComponentImpl = this;

    Provider<Application> providesApplicationProvider;

    Provider<SharedPreferences> providesSharedPreferencesProvider;

    Provider<SessionManager> providesSessionManagerProvider;

    Provider<AuthenticationInterceptor> providesAuthorizationInterceptorProvider;

    Provider<OkHttpClient> providesBaseHttpClientProvider;

    Provider<OkHttpClient> providesExternalHttpClientProvider;

    Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    Provider<FirebaseRemoteLog> firebaseRemoteLogProvider;

    Provider<RemoteLog> providesRemoteLogProvider;

    Provider<DefaultErrorFactory> providesDefaultErrorFactoryProvider;

    Provider<Retrofit> providesRetrofitProvider;

    Provider<CalvovioApi> providesExternalApiProvider;

    Provider<OkHttpClient> providesOAuthHttpClientProvider;

    Provider<OAuthApi> providesOAuthApiProvider;

    Provider<AndroidIDDeviceTokenProvider> androidIDDeviceTokenProvider;

    Provider<ApiManager> apiManagerProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    Provider<FirebaseAnalyticsUtil> providesFirebaseAnalyticsUtilProvider;

    Provider<ResManager> providesResManagerProvider;

    /**
     * The fields are assigned before initialize() runs, so the modules are in place before any
     * provider that uses them is created.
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
     * The unchecked warning is suppressed because each SwitchingProvider<T> is trusted to produce
     * a T for its id; the compiler cannot check that mapping.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalvovioModule calvovioModuleParam,
        final EnvironmentModule environmentModuleParam, final NetworkModule networkModuleParam,
        final LegacyViewModelModule legacyViewModelModuleParam) {
      // Every binding here is wrapped in DoubleCheck, so each provider creates its value at most
      // once for this component and then returns the same instance, with thread-safe lazy creation
      // on first get(). No object is built during initialize(); only the provider objects are.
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
    }

    /**
     * This inject method has no body, so nothing is injected into the application object through
     * this call.
     */
    @Override
    public void inject(CalvovioApplication calvovioApplication) {
    }

    @Override
    public ApiManager apiManager() {
      return apiManagerProvider.get();
    }

    @Override
    public SessionManager sessionManager() {
      return providesSessionManagerProvider.get();
    }

    /**
     * A null activityModule fails here, before the subcomponent is created. Each call gives a new
     * ActivityComponentImpl that shares this component's singletons.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(calvovioComponentImpl, activityModule);
    }

    /**
     * The application context is fetched from the module on each call and not cached, so each call
     * computes the version string again.
     */
    String appVersionString() {
      return CalvovioModule_ProvidesAppVersionFactory.providesAppVersion(calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    NavigatorDefaultErrorFactory navigatorDefaultErrorFactory() {
      return new NavigatorDefaultErrorFactory(CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    boolean hasPhoneCapabilityBoolean() {
      return CalvovioModule_ProvidesHasPhoneCapabilityFactory.providesHasPhoneCapability(calvovioModule, CalvovioModule_ProvidesApplicationContextFactory.providesApplicationContext(calvovioModule));
    }

    /**
     * The device token provider is a singleton, but the phone-capability flag is computed again
     * each time a DeviceParametersProvider is built.
     */
    DeviceParametersProvider deviceParametersProvider() {
      return new DeviceParametersProvider(androidIDDeviceTokenProvider.get(), hasPhoneCapabilityBoolean());
    }

    TimestampPickerViewModel timestampPickerViewModel() {
      return LegacyViewModelModule_ProvidesTimestampPickerViewModelFactory.providesTimestampPickerViewModel(legacyViewModelModule, providesSessionManagerProvider.get());
    }

    NotificationsAdapter notificationsAdapter() {
      return LegacyViewModelModule_ProvidesNotificationsAdapterFactory.providesNotificationsAdapter(legacyViewModelModule, apiManagerProvider.get());
    }

    /**
     * Builds a new NotificationsAdapter for every view model, while both the adapter and the view
     * model share the one ApiManager instance.
     */
    NotificationsViewModel notificationsViewModel() {
      return LegacyViewModelModule_ProvidesNotificationsViewModelFactory.providesNotificationsViewModel(legacyViewModelModule, apiManagerProvider.get(), notificationsAdapter());
    }

    ConfirmationViewModel confirmationViewModel() {
      return LegacyViewModelModule_ProvidesConfirmationViewModelFactory.providesConfirmationViewModel(legacyViewModelModule, providesSessionManagerProvider.get(), apiManagerProvider.get());
    }

    /**
     * The saved-account adapter comes straight from the module with no caching, so each
     * DestinationPickerViewModel gets its own adapter.
     */
    DestinationPickerViewModel destinationPickerViewModel() {
      return LegacyViewModelModule_ProvidesDestinationPickerViewModelFactory.providesDestinationPickerViewModel(legacyViewModelModule, apiManagerProvider.get(), CalvovioModule_ProvidesSavedAccountListViewAdapterFactory.providesSavedAccountListViewAdapter(calvovioModule));
    }

    /**
     * Resources are taken from the cached Application instance, not from the context provider used
     * by the other helpers.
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

    TransactionAdapter transactionAdapter() {
      return LegacyViewModelModule_ProvidesTransactionAdapterFactory.providesTransactionAdapter(legacyViewModelModule, providesSessionManagerProvider.get());
    }

    /**
     * Each HistoryViewModel gets its own TransactionAdapter, built from the same shared
     * SessionManager that is also passed to the view model.
     */
    HistoryViewModel historyViewModel() {
      return LegacyViewModelModule_ProvidesHistoryViewModelFactory.providesHistoryViewModel(legacyViewModelModule, apiManagerProvider.get(), providesSessionManagerProvider.get(), transactionAdapter());
    }

    RemitterErrorDialogViewModel remitterErrorDialogViewModel() {
      return CalvovioModule_ProvidesRemitterErrorDialogViewModelFactory.providesRemitterErrorDialogViewModel(calvovioModule, providesSessionManagerProvider.get());
    }

    /**
     * Resolves one binding, chosen by id, against the owning component; an instance of it is
     * created per binding in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CalvovioComponentImpl calvovioComponentImpl;

      private final int id;

      SwitchingProvider(CalvovioComponentImpl calvovioComponentImpl, int id) {
        this.calvovioComponentImpl = calvovioComponentImpl;
        this.id = id;
      }
    }
  }
}
