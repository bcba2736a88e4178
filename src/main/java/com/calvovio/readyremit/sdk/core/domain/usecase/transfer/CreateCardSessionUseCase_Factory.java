/*
 * Creates CreateCardSessionUseCase objects for Dagger. Each is wired to an ICardIFrameRepository
 * taken from repositoryProvider, the only constructor argument passed here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCardSessionUseCase_Factory implements Factory<CreateCardSessionUseCase> {
  private final Provider<ICardIFrameRepository> repositoryProvider;

  public CreateCardSessionUseCase_Factory(
      Provider<ICardIFrameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCardSessionUseCase get() {
    // Resolves the repository at call time and builds a new use case through newInstance; this
    // factory does no caching.
    return newInstance(repositoryProvider.get());
  }

  public static CreateCardSessionUseCase_Factory create(
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new CreateCardSessionUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor path for callers with a repository in hand.
   */
  public static CreateCardSessionUseCase newInstance(ICardIFrameRepository repository) {
    return new CreateCardSessionUseCase(repository);
  }
}
