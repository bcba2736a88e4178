/*
 * Builds the Retrofit instance through SDKModule.provideNewRetrofit, handing it a
 * ReadyRemitEnvironment, an OkHttpClient and a Moshi instance, each taken from its own provider.
 * The factory stores the module and the three providers at creation. Each get resolves
 * environment, then client, then Moshi, and the static helper makes the call and rejects a null
 * result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SDKModule_ProvideNewRetrofitFactory implements Factory<Retrofit> {
  private final SDKModule module;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SDKModule_ProvideNewRetrofitFactory(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the environment is resolved first; an exception in
    // the OkHttpClient or Moshi provider aborts the build before the module is called.
    return provideNewRetrofit(module, environmentProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SDKModule_ProvideNewRetrofitFactory create(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new SDKModule_ProvideNewRetrofitFactory(module, environmentProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideNewRetrofit(SDKModule instance, ReadyRemitEnvironment environment,
      OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewRetrofit(environment, okHttpClient, moshi));
  }
}
