/*
 * Hands FetchDropdownOptionsUseCase objects to Dagger. The factory keeps an ITransferRepository
 * provider and resolves it inside get() before calling newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDropdownOptionsUseCase_Factory implements Factory<FetchDropdownOptionsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchDropdownOptionsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDropdownOptionsUseCase get() {
    // Builds a separate use case on each call, since newInstance always uses new.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider; no repository is requested until get().
   */
  public static FetchDropdownOptionsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchDropdownOptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is at hand.
   */
  public static FetchDropdownOptionsUseCase newInstance(ITransferRepository repository) {
    return new FetchDropdownOptionsUseCase(repository);
  }
}
