/*
 * Dagger factory for ApiManager: create captures seven providers, and each get call pulls one
 * value from every provider and hands them to newInstance, which calls the ApiManager constructor.
 * Nothing is cached here, so each get yields a new ApiManager built from whatever the providers
 * return at that moment.
 */
package com.ralmetra.android.managers;

import com.ralmetra.android.logging.RemoteLog;
import com.ralmetra.android.navigator.DeviceParametersProvider;
import com.ralmetra.android.network.CalvovioApi;
import com.ralmetra.android.network.OAuthApi;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  /**
   * Supplies the appVersion argument, the first ApiManager constructor parameter.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<CalvovioApi> apiProvider;

  private final Provider<OAuthApi> oauthApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceParametersProvider> deviceParametersProvider;

  private final Provider<DefaultErrorFactory> defaultErrorFactoryProvider;

  private final Provider<RemoteLog> remoteLogProvider;

  /**
   * Private, so the only way to obtain a factory is through create; every provider is stored once
   * in a final field.
   */
  private ApiManager_Factory(Provider<String> appVersionProvider,
      Provider<CalvovioApi> apiProvider, Provider<OAuthApi> oauthApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceParametersProvider> deviceParametersProvider,
      Provider<DefaultErrorFactory> defaultErrorFactoryProvider,
      Provider<RemoteLog> remoteLogProvider) {
    this.appVersionProvider = appVersionProvider;
    this.apiProvider = apiProvider;
    this.oauthApiProvider = oauthApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceParametersProvider = deviceParametersProvider;
    this.defaultErrorFactoryProvider = defaultErrorFactoryProvider;
    this.remoteLogProvider = remoteLogProvider;
  }

  @Override
  public ApiManager get() {
    // Each provider is queried once per call, in constructor parameter order; if any of them
    // throws, no ApiManager is created.
    return newInstance(appVersionProvider.get(), apiProvider.get(), oauthApiProvider.get(),
        sessionManagerProvider.get(), deviceParametersProvider.get(),
        defaultErrorFactoryProvider.get(), remoteLogProvider.get());
  }

  /**
   * Wraps the given providers without calling any of them; values are fetched only later, when get
   * runs.
   */
  public static ApiManager_Factory create(Provider<String> appVersionProvider,
      Provider<CalvovioApi> apiProvider, Provider<OAuthApi> oauthApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceParametersProvider> deviceParametersProvider,
      Provider<DefaultErrorFactory> defaultErrorFactoryProvider,
      Provider<RemoteLog> remoteLogProvider) {
    return new ApiManager_Factory(appVersionProvider, apiProvider, oauthApiProvider, sessionManagerProvider, deviceParametersProvider, defaultErrorFactoryProvider, remoteLogProvider);
  }

  /**
   * Builds ApiManager from ready values, bypassing the providers; get delegates here, so both
   * paths run the same constructor with the same argument order.
   */
  public static ApiManager newInstance(String appVersion, CalvovioApi api, OAuthApi oauthApi,
      SessionManager sessionManager, DeviceParametersProvider deviceParametersProvider,
      DefaultErrorFactory defaultErrorFactory, RemoteLog remoteLog) {
    return new ApiManager(appVersion, api, oauthApi, sessionManager, deviceParametersProvider, defaultErrorFactory, remoteLog);
  }
}
