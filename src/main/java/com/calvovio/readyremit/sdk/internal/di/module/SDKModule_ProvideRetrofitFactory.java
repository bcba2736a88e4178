/*
 * Supplies a Retrofit instance to the Dagger graph through SDKModule.provideRetrofit. get() pulls
 * the environment, the OkHttpClient and the Moshi instance from their providers and passes them
 * with the module to the static provideRetrofit helper, which calls the module and rejects a null
 * result. The factory keeps no built Retrofit, so every get() call goes back to the module.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SDKModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SDKModule module;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SDKModule_ProvideRetrofitFactory(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the environment provider is queried first, then
    // the client, then Moshi. An exception from an earlier provider means the later providers are
    // never called.
    return provideRetrofit(module, environmentProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SDKModule_ProvideRetrofitFactory create(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new SDKModule_ProvideRetrofitFactory(module, environmentProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(SDKModule instance, ReadyRemitEnvironment environment,
      OkHttpClient okHttpClient, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null Retrofit is never handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(environment, okHttpClient, moshi));
  }
}
