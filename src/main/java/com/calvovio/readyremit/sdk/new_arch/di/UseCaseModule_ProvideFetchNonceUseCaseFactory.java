/*
 * Builds FetchNonceUseCase objects by giving an ITransferRepository to UseCaseModule's
 * provideFetchNonceUseCase. The repository comes from a provider queried on each get(), and the
 * static helper null-checks what the module returns.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchNonceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchNonceUseCaseFactory implements Factory<FetchNonceUseCase> {
  private final UseCaseModule module;

  /**
   * A provider of the transfer repository, looked up only when a use case is requested.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchNonceUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchNonceUseCase get() {
    // No result is cached, so repeated calls go to the provider and the module each time.
    return provideFetchNonceUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchNonceUseCaseFactory create(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchNonceUseCaseFactory(module, repositoryProvider);
  }

  public static FetchNonceUseCase provideFetchNonceUseCase(UseCaseModule instance,
      ITransferRepository repository) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchNonceUseCase(repository));
  }
}
