/*
 * Builds an IStartTransferRepository by taking a ReadyRemitApi and an IDispatcherProvider from
 * providers and calling RepositoryModule.provideStartTransferRepository. The factory state is only
 * the module and the two providers, all fixed at construction. Each get() call resolves the
 * providers again, builds the repository through the module, and checks that the result is not
 * null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStartTransferRepositoryFactory implements Factory<IStartTransferRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Stores references without calling any provider, so dependencies are created only when get()
   * runs.
   */
  public RepositoryModule_ProvideStartTransferRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IStartTransferRepository get() {
    // Both providers are evaluated on each call, so the module sees the current bindings each time
    // it builds a repository.
    return provideStartTransferRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideStartTransferRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideStartTransferRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static IStartTransferRepository provideStartTransferRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // A null returned by the module is turned into a NullPointerException by Dagger's precondition
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTransferRepository(api, dispatcherProvider));
  }
}
