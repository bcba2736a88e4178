/*
 * Supplies FetchNonceUseCase objects to Dagger, passing each the ITransferRepository obtained from
 * repositoryProvider inside get().
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNonceUseCase_Factory implements Factory<FetchNonceUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchNonceUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchNonceUseCase get() {
    // No caching happens here, so each call constructs a new use case with the repository the
    // provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static FetchNonceUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchNonceUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository.
   */
  public static FetchNonceUseCase newInstance(ITransferRepository repository) {
    return new FetchNonceUseCase(repository);
  }
}
