/*
 * Supplies FetchCancellationReasonsUseCase objects through Dagger's Factory contract. get() asks
 * the stored provider for an ITransferRepository and delegates construction to newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCancellationReasonsUseCase_Factory implements Factory<FetchCancellationReasonsUseCase> {
  /**
   * Kept as a provider so the repository is resolved on each get() call, not when the factory is
   * built.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchCancellationReasonsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCancellationReasonsUseCase get() {
    // Each call yields a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCancellationReasonsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchCancellationReasonsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code outside Dagger construct the use case from an existing repository.
   */
  public static FetchCancellationReasonsUseCase newInstance(ITransferRepository repository) {
    return new FetchCancellationReasonsUseCase(repository);
  }
}
