/*
 * Supplies a LogAPI from APIModule using the same three inputs as the module's API factory: the
 * environment, an OkHttpClient and Moshi. get() resolves them from providers and calls the static
 * helper, which delegates to provideLogAPI and rejects a null result with a NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideLogAPIFactory implements Factory<LogAPI> {
  private final APIModule module;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public APIModule_ProvideLogAPIFactory(APIModule module,
      Provider<ReadyRemitEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LogAPI get() {
    // Providers are queried in argument order: environment, then client, then Moshi. A failure in
    // one of them skips the rest.
    return provideLogAPI(module, environmentProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static APIModule_ProvideLogAPIFactory create(APIModule module,
      Provider<ReadyRemitEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new APIModule_ProvideLogAPIFactory(module, environmentProvider, clientProvider, moshiProvider);
  }

  public static LogAPI provideLogAPI(APIModule instance, ReadyRemitEnvironment environment,
      OkHttpClient client, Moshi moshi) {
    // The module method's return value must be non-null, otherwise this line throws.
    return Preconditions.checkNotNullFromProvides(instance.provideLogAPI(environment, client, moshi));
  }
}
