/*
 * Supplies FetchTransferFieldsUseCase objects to Dagger. Each is constructed with the
 * ITransferRepository that repositoryProvider gives when get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTransferFieldsUseCase_Factory implements Factory<FetchTransferFieldsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchTransferFieldsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferFieldsUseCase get() {
    // Resolves the repository on each call and returns a separate use case via newInstance.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider as is.
   */
  public static FetchTransferFieldsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchTransferFieldsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository.
   */
  public static FetchTransferFieldsUseCase newInstance(ITransferRepository repository) {
    return new FetchTransferFieldsUseCase(repository);
  }
}
