/*
 * Builds UpdateRecipientAccountUseCase objects for Dagger: get() pulls an ITransferRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecipientAccountUseCase_Factory implements Factory<UpdateRecipientAccountUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public UpdateRecipientAccountUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRecipientAccountUseCase get() {
    // The repository is fetched on each call, not when the factory is built. Whether separate
    // instances share one repository therefore depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateRecipientAccountUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new UpdateRecipientAccountUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the use case directly when they already hold a repository.
   */
  public static UpdateRecipientAccountUseCase newInstance(ITransferRepository repository) {
    return new UpdateRecipientAccountUseCase(repository);
  }
}
