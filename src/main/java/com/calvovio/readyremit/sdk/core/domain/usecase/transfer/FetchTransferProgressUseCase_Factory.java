/*
 * Creates FetchTransferProgressUseCase objects for Dagger by resolving an ITransferRepository from
 * the stored provider and passing it to newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTransferProgressUseCase_Factory implements Factory<FetchTransferProgressUseCase> {
  /**
   * Stays unresolved until get(), so the factory can be built before any repository is requested.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchTransferProgressUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferProgressUseCase get() {
    // Every call yields a new use case; whether they share a repository depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTransferProgressUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchTransferProgressUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor path for code that holds a repository.
   */
  public static FetchTransferProgressUseCase newInstance(ITransferRepository repository) {
    return new FetchTransferProgressUseCase(repository);
  }
}
