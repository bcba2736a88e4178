/*
 * Produces an OkHttpClient by letting NetworkModule combine a base OkHttpClient with an
 * AuthenticationInterceptor. get() resolves the base client first and then the interceptor from
 * the providers stored by create, and the static helper forwards both to the module and throws a
 * NullPointerException if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesExternalHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The client handed to the module as its starting point; it is a separate binding from the
   * OkHttpClient this factory returns, since the module method turns it into the result.
   */
  private final Provider<OkHttpClient> baseHttpClientProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  private NetworkModule_ProvidesExternalHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseHttpClientProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    this.module = module;
    this.baseHttpClientProvider = baseHttpClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesExternalHttpClient(module, baseHttpClientProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesExternalHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseHttpClientProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvidesExternalHttpClientFactory(module, baseHttpClientProvider, authInterceptorProvider);
  }

  public static OkHttpClient providesExternalHttpClient(NetworkModule instance,
      OkHttpClient baseHttpClient, AuthenticationInterceptor authenticationInterceptor) {
    // Usable without a factory instance when the caller already holds both inputs; the null check
    // matches get().
    return Preconditions.checkNotNullFromProvides(instance.providesExternalHttpClient(baseHttpClient, authenticationInterceptor));
  }
}
