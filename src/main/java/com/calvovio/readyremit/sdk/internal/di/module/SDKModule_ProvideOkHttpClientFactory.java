/*
 * Creates an OkHttpClient by passing an AuthInterceptor, a RequestInterceptor and an
 * HttpLoggingInterceptor to SDKModule.provideOkHttpClient. Each interceptor comes from its own
 * provider, resolved in that order on every get. The static helper performs the module call with a
 * null check. How the interceptors are arranged on the client is decided in the module method, not
 * here.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SDKModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SDKModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SDKModule_ProvideOkHttpClientFactory(SDKModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three interceptors are resolved before the module method runs, so a failing provider
    // stops the build. Unless the bindings are scoped, each call to get may yield fresh
    // interceptor instances as well as a new client.
    return provideOkHttpClient(module, authInterceptorProvider.get(), requestInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static SDKModule_ProvideOkHttpClientFactory create(SDKModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SDKModule_ProvideOkHttpClientFactory(module, authInterceptorProvider, requestInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SDKModule instance,
      AuthInterceptor authInterceptor, RequestInterceptor requestInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor, requestInterceptor, httpLoggingInterceptor));
  }
}
