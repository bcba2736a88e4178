/*
 * Supplies the core data API object by passing a Retrofit instance to the module's
 * provideRrTransferApi$sdk_release method. get() fetches the Retrofit from its provider on every
 * call and routes it through the static helper, which stops a null from the module reaching the
 * graph.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SDKModule_ProvideRrTransferApi$sdk_releaseFactory implements Factory<ReadyRemitApi> {
  private final SDKModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SDKModule_ProvideRrTransferApi$sdk_releaseFactory(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadyRemitApi get() {
    // Only the module and the provider are held, so a Retrofit is requested and the module is
    // called again on each get().
    return provideRrTransferApi$sdk_release(module, retrofitProvider.get());
  }

  public static SDKModule_ProvideRrTransferApi$sdk_releaseFactory create(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SDKModule_ProvideRrTransferApi$sdk_releaseFactory(module, retrofitProvider);
  }

  public static ReadyRemitApi provideRrTransferApi$sdk_release(SDKModule instance,
      Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRrTransferApi$sdk_release(retrofit));
  }
}
