/*
 * Produces CancelTransferUseCase objects for Dagger. Each is given the ITransferRepository that
 * repositoryProvider returns when get() is called.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTransferUseCase_Factory implements Factory<CancelTransferUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CancelTransferUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelTransferUseCase get() {
    // Deferring the lookup to here lets the factory exist before any repository is requested. Each
    // call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static CancelTransferUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new CancelTransferUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a supplied repository.
   */
  public static CancelTransferUseCase newInstance(ITransferRepository repository) {
    return new CancelTransferUseCase(repository);
  }
}
