/*
 * Builds CreateRecipientCardUseCase objects for Dagger, and its dependency is an
 * IRecipientAccountRepository. get resolves that repository from the stored provider on each call
 * and forwards it to newInstance, which constructs the use case.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRecipientCardUseCase_Factory implements Factory<CreateRecipientCardUseCase> {
  private final Provider<IRecipientAccountRepository> repositoryProvider;

  public CreateRecipientCardUseCase_Factory(
      Provider<IRecipientAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientCardUseCase get() {
    // The repository lookup happens here, not at factory creation, so the provider must be
    // resolvable by the time a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecipientCardUseCase_Factory create(
      Provider<IRecipientAccountRepository> repositoryProvider) {
    return new CreateRecipientCardUseCase_Factory(repositoryProvider);
  }

  public static CreateRecipientCardUseCase newInstance(IRecipientAccountRepository repository) {
    return new CreateRecipientCardUseCase(repository);
  }
}
