/*
 * Hands out DeleteSenderAccountUseCase objects to Dagger. get() asks repositoryProvider for an
 * ISenderAccountRepository, and newInstance passes it to the constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSenderAccountUseCase_Factory implements Factory<DeleteSenderAccountUseCase> {
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public DeleteSenderAccountUseCase_Factory(
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSenderAccountUseCase get() {
    // No caching happens here. Two calls give two use case objects, each with whatever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSenderAccountUseCase_Factory create(
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new DeleteSenderAccountUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable outside Dagger to build the use case from a repository at hand.
   */
  public static DeleteSenderAccountUseCase newInstance(ISenderAccountRepository repository) {
    return new DeleteSenderAccountUseCase(repository);
  }
}
