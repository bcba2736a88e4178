/*
 * Supplies the new_arch API object from APIModule, given the environment, an OkHttpClient and a
 * Moshi instance. get() draws those three from providers and passes them through the static
 * helper, which calls provideAPI$sdk_release and throws when the result is null. The module
 * receives these inputs directly rather than a Retrofit instance.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideAPI$sdk_releaseFactory implements Factory<API> {
  private final APIModule module;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public APIModule_ProvideAPI$sdk_releaseFactory(APIModule module,
      Provider<ReadyRemitEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public API get() {
    // Nothing is cached here, so each call resolves all three providers and asks the module for a
    // new API object.
    return provideAPI$sdk_release(module, environmentProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static APIModule_ProvideAPI$sdk_releaseFactory create(APIModule module,
      Provider<ReadyRemitEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new APIModule_ProvideAPI$sdk_releaseFactory(module, environmentProvider, clientProvider, moshiProvider);
  }

  public static API provideAPI$sdk_release(APIModule instance, ReadyRemitEnvironment environment,
      OkHttpClient client, Moshi moshi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAPI$sdk_release(environment, client, moshi));
  }
}
