/*
 * Creates FetchMobileWalletsUseCase objects for Dagger. Each is wired to the
 * IMobileWalletRepository that repositoryProvider yields when get() is called.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMobileWalletsUseCase_Factory implements Factory<FetchMobileWalletsUseCase> {
  private final Provider<IMobileWalletRepository> repositoryProvider;

  public FetchMobileWalletsUseCase_Factory(
      Provider<IMobileWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchMobileWalletsUseCase get() {
    // The repository is looked up on each call, and newInstance builds a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static FetchMobileWalletsUseCase_Factory create(
      Provider<IMobileWalletRepository> repositoryProvider) {
    return new FetchMobileWalletsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path from a repository already held.
   */
  public static FetchMobileWalletsUseCase newInstance(IMobileWalletRepository repository) {
    return new FetchMobileWalletsUseCase(repository);
  }
}
