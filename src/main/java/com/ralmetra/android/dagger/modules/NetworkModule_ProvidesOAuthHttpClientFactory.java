/*
 * Supplies an OkHttpClient that NetworkModule derives from a base OkHttpClient; no interceptor is
 * passed in, so the base client is the module method's only input.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOAuthHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> baseHttpClientProvider;

  private NetworkModule_ProvidesOAuthHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> baseHttpClientProvider) {
    this.module = module;
    this.baseHttpClientProvider = baseHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is fetched at each call, so any reuse of it depends on its provider.
    return providesOAuthHttpClient(module, baseHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesOAuthHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> baseHttpClientProvider) {
    return new NetworkModule_ProvidesOAuthHttpClientFactory(module, baseHttpClientProvider);
  }

  public static OkHttpClient providesOAuthHttpClient(NetworkModule instance,
      OkHttpClient baseHttpClient) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthHttpClient(baseHttpClient));
  }
}
