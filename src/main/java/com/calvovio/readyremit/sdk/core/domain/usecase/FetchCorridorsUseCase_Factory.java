/*
 * Lets Dagger obtain FetchCorridorsUseCase objects wired to an IStartTransferRepository. The
 * factory holds only a provider. The repository is resolved when get runs, not when the factory is
 * made, and is then handed to newInstance, which calls the use case constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCorridorsUseCase_Factory implements Factory<FetchCorridorsUseCase> {
  private final Provider<IStartTransferRepository> repositoryProvider;

  public FetchCorridorsUseCase_Factory(Provider<IStartTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCorridorsUseCase get() {
    // Each call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCorridorsUseCase_Factory create(
      Provider<IStartTransferRepository> repositoryProvider) {
    return new FetchCorridorsUseCase_Factory(repositoryProvider);
  }

  public static FetchCorridorsUseCase newInstance(IStartTransferRepository repository) {
    return new FetchCorridorsUseCase(repository);
  }
}
