/*
 * Supplies a TransferApi built by the module's provideTransferApi$sdk_release method from a
 * Retrofit instance. get() resolves the Retrofit through its provider and passes it to the static
 * helper, which calls the module and refuses a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.TransferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SDKModule_ProvideTransferApi$sdk_releaseFactory implements Factory<TransferApi> {
  private final SDKModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SDKModule_ProvideTransferApi$sdk_releaseFactory(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferApi get() {
    // No TransferApi is kept in a field, so each call asks retrofitProvider again and rebuilds
    // through the module.
    return provideTransferApi$sdk_release(module, retrofitProvider.get());
  }

  public static SDKModule_ProvideTransferApi$sdk_releaseFactory create(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SDKModule_ProvideTransferApi$sdk_releaseFactory(module, retrofitProvider);
  }

  public static TransferApi provideTransferApi$sdk_release(SDKModule instance, Retrofit retrofit) {
    // The module's return value is checked for null and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferApi$sdk_release(retrofit));
  }
}
