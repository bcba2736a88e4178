/*
 * Supplies a KycRepository by delegating to InternalKycModule.provideKycRepository, feeding it a
 * TransferApi and an IDispatcherProvider pulled from their providers at call time. create stores
 * the module and both providers once; each get then resolves the two dependencies and calls the
 * static helper.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.TransferApi;
import com.calvovio.readyremit.sdk.kyc.KycRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalKycModule_ProvideKycRepositoryFactory implements Factory<KycRepository> {
  private final InternalKycModule module;

  private final Provider<TransferApi> transferApiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public InternalKycModule_ProvideKycRepositoryFactory(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.transferApiProvider = transferApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public KycRepository get() {
    return provideKycRepository(module, transferApiProvider.get(), dispatcherProvider.get());
  }

  public static InternalKycModule_ProvideKycRepositoryFactory create(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new InternalKycModule_ProvideKycRepositoryFactory(module, transferApiProvider, dispatcherProvider);
  }

  public static KycRepository provideKycRepository(InternalKycModule instance,
      TransferApi transferApi, IDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideKycRepository(transferApi, dispatcherProvider));
  }
}
