/*
 * Builds FetchSenderDetailsUseCase objects for Dagger from an ISenderRepository provider. create
 * makes the factory, get resolves the repository, and newInstance constructs the use case.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSenderDetailsUseCase_Factory implements Factory<FetchSenderDetailsUseCase> {
  private final Provider<ISenderRepository> repositoryProvider;

  public FetchSenderDetailsUseCase_Factory(Provider<ISenderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSenderDetailsUseCase get() {
    // Resolves the repository again on every call and returns a separate use case each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchSenderDetailsUseCase_Factory create(
      Provider<ISenderRepository> repositoryProvider) {
    return new FetchSenderDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for code that already holds a repository.
   */
  public static FetchSenderDetailsUseCase newInstance(ISenderRepository repository) {
    return new FetchSenderDetailsUseCase(repository);
  }
}
