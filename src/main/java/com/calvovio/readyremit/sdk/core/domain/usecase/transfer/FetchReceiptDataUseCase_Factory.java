/*
 * Produces FetchReceiptDataUseCase objects for Dagger. create stores an ITransferRepository
 * provider, get resolves it, and newInstance runs the constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchReceiptDataUseCase_Factory implements Factory<FetchReceiptDataUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchReceiptDataUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchReceiptDataUseCase get() {
    // The lookup happens on each call, so building the factory never requests a repository. Each
    // call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchReceiptDataUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchReceiptDataUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers already holding a repository.
   */
  public static FetchReceiptDataUseCase newInstance(ITransferRepository repository) {
    return new FetchReceiptDataUseCase(repository);
  }
}
