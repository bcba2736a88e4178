/*
 * Produces an ISenderAccountRepository by resolving a ReadyRemitApi and an IDispatcherProvider and
 * passing them to RepositoryModule.provideSenderAccountRepository. get() repeats the provider
 * lookups and the module call on each use. The static provide method lets a caller with both
 * dependencies skip the providers entirely. Either path applies the same null check to the
 * module's result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSenderAccountRepositoryFactory implements Factory<ISenderAccountRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Keeps the module and both providers for later use by get(); nothing is resolved here.
   */
  public RepositoryModule_ProvideSenderAccountRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ISenderAccountRepository get() {
    // Resolution order is api then dispatcher, and both are evaluated before the module is called.
    return provideSenderAccountRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideSenderAccountRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideSenderAccountRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ISenderAccountRepository provideSenderAccountRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSenderAccountRepository(api, dispatcherProvider));
  }
}
