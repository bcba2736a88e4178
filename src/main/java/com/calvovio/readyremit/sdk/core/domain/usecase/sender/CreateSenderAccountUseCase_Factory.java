/*
 * Constructs CreateSenderAccountUseCase objects for Dagger. Each is bound to the
 * ISenderAccountRepository that repositoryProvider yields when get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSenderAccountUseCase_Factory implements Factory<CreateSenderAccountUseCase> {
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public CreateSenderAccountUseCase_Factory(
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSenderAccountUseCase get() {
    // The lookup is deferred to this point rather than done in the constructor, and a new use case
    // is built on each call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a provider without touching it; resolution waits for get().
   */
  public static CreateSenderAccountUseCase_Factory create(
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new CreateSenderAccountUseCase_Factory(repositoryProvider);
  }

  public static CreateSenderAccountUseCase newInstance(ISenderAccountRepository repository) {
    return new CreateSenderAccountUseCase(repository);
  }
}
