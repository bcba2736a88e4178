/*
 * Supplies CreateRecipientUseCase objects wired to an ITransferRepository taken from a provider.
 * get pulls the repository lazily, and newInstance makes the constructor call.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRecipientUseCase_Factory implements Factory<CreateRecipientUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CreateRecipientUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecipientUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    // No caching happens here: each create call wraps the given provider in a fresh factory.
    return new CreateRecipientUseCase_Factory(repositoryProvider);
  }

  public static CreateRecipientUseCase newInstance(ITransferRepository repository) {
    return new CreateRecipientUseCase(repository);
  }
}
