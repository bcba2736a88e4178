/*
 * Supplies IRecipientRepository objects built by RepositoryModule.provideRecipientRepository from
 * a ReadyRemitApi and an IDispatcherProvider. Each get() call fetches both dependencies from their
 * providers and sends them through the static helper. The static helper runs the module method and
 * then Dagger's non-null check. create is the static entry point that builds the factory itself.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecipientRepositoryFactory implements Factory<IRecipientRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Holds references only, so creating the factory triggers no provider or module work.
   */
  public RepositoryModule_ProvideRecipientRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IRecipientRepository get() {
    // The module method runs again on each call with newly resolved providers.
    return provideRecipientRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideRecipientRepositoryFactory create(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideRecipientRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static IRecipientRepository provideRecipientRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // A null result from provideRecipientRepository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientRepository(api, dispatcherProvider));
  }
}
