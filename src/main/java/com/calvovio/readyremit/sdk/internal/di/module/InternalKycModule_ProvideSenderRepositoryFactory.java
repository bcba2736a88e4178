/*
 * Supplies an ISenderRepository by calling InternalKycModule.provideSenderRepository with a
 * ReadyRemitApi and an IDispatcherProvider, both resolved from providers on each get.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalKycModule_ProvideSenderRepositoryFactory implements Factory<ISenderRepository> {
  private final InternalKycModule module;

  /**
   * Yields the ReadyRemitApi handed to provideSenderRepository; its type, not its name, fixes what
   * it carries.
   */
  private final Provider<ReadyRemitApi> transferApiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public InternalKycModule_ProvideSenderRepositoryFactory(InternalKycModule module,
      Provider<ReadyRemitApi> transferApiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.transferApiProvider = transferApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ISenderRepository get() {
    // Both dependencies are fetched before the module method runs, so a failure in either provider
    // surfaces here and the module is never called.
    return provideSenderRepository(module, transferApiProvider.get(), dispatcherProvider.get());
  }

  public static InternalKycModule_ProvideSenderRepositoryFactory create(InternalKycModule module,
      Provider<ReadyRemitApi> transferApiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new InternalKycModule_ProvideSenderRepositoryFactory(module, transferApiProvider, dispatcherProvider);
  }

  public static ISenderRepository provideSenderRepository(InternalKycModule instance,
      ReadyRemitApi readyRemitApi, IDispatcherProvider dispatcherProvider) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSenderRepository(readyRemitApi, dispatcherProvider));
  }
}
