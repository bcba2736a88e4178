/*
 * Supplies PollCardSessionUseCase objects to Dagger. Each holds the ICardIFrameRepository resolved
 * from repositoryProvider when get() is called.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollCardSessionUseCase_Factory implements Factory<PollCardSessionUseCase> {
  private final Provider<ICardIFrameRepository> repositoryProvider;

  public PollCardSessionUseCase_Factory(Provider<ICardIFrameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollCardSessionUseCase get() {
    // Each call constructs a separate use case; this factory keeps no reference to earlier ones.
    return newInstance(repositoryProvider.get());
  }

  public static PollCardSessionUseCase_Factory create(
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new PollCardSessionUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, outside the provider path.
   */
  public static PollCardSessionUseCase newInstance(ICardIFrameRepository repository) {
    return new PollCardSessionUseCase(repository);
  }
}
