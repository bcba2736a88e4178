/*
 * Builds FetchCountrySubdivisionsUseCase objects for Dagger. Each is bound to the
 * ITransferRepository returned by repositoryProvider at the moment get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCountrySubdivisionsUseCase_Factory implements Factory<FetchCountrySubdivisionsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchCountrySubdivisionsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCountrySubdivisionsUseCase get() {
    // Two calls give two use case objects. Whether they share a repository depends only on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider unresolved.
   */
  public static FetchCountrySubdivisionsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchCountrySubdivisionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction when a repository is already available.
   */
  public static FetchCountrySubdivisionsUseCase newInstance(ITransferRepository repository) {
    return new FetchCountrySubdivisionsUseCase(repository);
  }
}
