/*
 * Makes DeleteRecipientAccountUseCase objects from an IRecipientRepository provider. The provider
 * is stored once, and every get call asks it for a repository and hands that to newInstance. A new
 * use case is therefore built per request, while repository reuse is up to the provider's scope.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecipientAccountUseCase_Factory implements Factory<DeleteRecipientAccountUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public DeleteRecipientAccountUseCase_Factory(
      Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRecipientAccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRecipientAccountUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new DeleteRecipientAccountUseCase_Factory(repositoryProvider);
  }

  public static DeleteRecipientAccountUseCase newInstance(IRecipientRepository repository) {
    return new DeleteRecipientAccountUseCase(repository);
  }
}
