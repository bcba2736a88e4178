/*
 * Builds the CalvovioApi on demand: each get() resolves an OkHttpClient and then a Retrofit from
 * their providers and passes both to NetworkModule.providesExternalApi through the static helper,
 * which refuses a null result. The static helper can also be called directly with ready instances,
 * bypassing the providers.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.CalvovioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for CalvovioApi. It is built from whichever OkHttpClient and Retrofit bindings
 * the component supplies.
 */
public final class NetworkModule_ProvidesExternalApiFactory implements Factory<CalvovioApi> {
  private final NetworkModule module;

  /**
   * Queried once per get(); any scoping or reuse of the client comes from the provider passed to
   * create, not from this class.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidesExternalApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalvovioApi get() {
    return providesExternalApi(module, httpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvidesExternalApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesExternalApiFactory(module, httpClientProvider, retrofitProvider);
  }

  public static CalvovioApi providesExternalApi(NetworkModule instance,
      OkHttpClient httpClient, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesExternalApi(httpClient, retrofit));
  }
}
