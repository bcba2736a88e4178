/*
 * Constructs CreateRecipientAccountUseCase objects around an ITransferRepository. The factory
 * keeps the provider passed to its constructor or to create. Each get resolves a repository from
 * that provider and passes it to newInstance, which makes the actual constructor call.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRecipientAccountUseCase_Factory implements Factory<CreateRecipientAccountUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CreateRecipientAccountUseCase_Factory(
      Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientAccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecipientAccountUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new CreateRecipientAccountUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the use case with a repository already in hand, bypassing the
   * provider.
   */
  public static CreateRecipientAccountUseCase newInstance(ITransferRepository repository) {
    return new CreateRecipientAccountUseCase(repository);
  }
}
