/*
 * Dagger factory that supplies an OkHttpClient: get() pulls a fresh OkHttpClient.Builder from
 * builderProvider on each call and hands it to the module's providesOkHttpClient. The static
 * helper then rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module, builderProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
