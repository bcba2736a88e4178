/*
 * Supplies OAuthApi by passing an OkHttpClient and a Retrofit, resolved from the stored providers
 * on every get(), to NetworkModule.providesOAuthApi. The static helper makes the module call and
 * throws NullPointerException if the module returns null, so get() never yields null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.OAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesOAuthApiFactory implements Factory<OAuthApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidesOAuthApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthApi get() {
    return providesOAuthApi(module, httpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvidesOAuthApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesOAuthApiFactory(module, httpClientProvider, retrofitProvider);
  }

  /**
   * Usable without the factory when the caller already holds the client and Retrofit; it applies
   * the same null check as get().
   */
  public static OAuthApi providesOAuthApi(NetworkModule instance, OkHttpClient httpClient,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthApi(httpClient, retrofit));
  }
}
