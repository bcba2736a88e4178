/*
 * Supplies the base OkHttpClient by calling NetworkModule.providesBaseHttpClient on each get(); it
 * has no dependencies, so create needs only the module.
 */
package com.ralmetra.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesBaseHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private NetworkModule_ProvidesBaseHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesBaseHttpClient(module);
  }

  public static NetworkModule_ProvidesBaseHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesBaseHttpClientFactory(module);
  }

  public static OkHttpClient providesBaseHttpClient(NetworkModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseHttpClient());
  }
}
