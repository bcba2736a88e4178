/*
 * Supplies ITransferRepository instances by passing a ReadyRemitApi and an IDispatcherProvider to
 * RepositoryModule.provideTransferRepository. The instance get() resolves both providers on each
 * call. The static provideTransferRepository does the module call and the null check, and create
 * builds a factory from the module and its two providers.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTransferRepositoryFactory implements Factory<ITransferRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Only assigns fields; neither provider is called until get().
   */
  public RepositoryModule_ProvideTransferRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ITransferRepository get() {
    // The api is resolved first and the dispatcher second, and then the static helper runs the
    // module.
    return provideTransferRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideTransferRepositoryFactory create(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideTransferRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ITransferRepository provideTransferRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferRepository(api, dispatcherProvider));
  }
}
