/*
 * Builds FetchTransfersUseCase objects for Dagger, giving each the ITransferRepository that
 * repositoryProvider returns when get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTransfersUseCase_Factory implements Factory<FetchTransfersUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchTransfersUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransfersUseCase get() {
    // Builds a new use case on each call, with the repository resolved right before construction.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static FetchTransfersUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchTransfersUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository directly.
   */
  public static FetchTransfersUseCase newInstance(ITransferRepository repository) {
    return new FetchTransfersUseCase(repository);
  }
}
