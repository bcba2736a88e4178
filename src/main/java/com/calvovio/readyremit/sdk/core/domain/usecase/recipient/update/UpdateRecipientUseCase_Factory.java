/*
 * Supplies UpdateRecipientUseCase instances to Dagger, using the ITransferRepository held by
 * repositoryProvider. create builds the factory and newInstance does the actual construction.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecipientUseCase_Factory implements Factory<UpdateRecipientUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public UpdateRecipientUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRecipientUseCase get() {
    // Each call resolves the repository again and returns a new use case, since newInstance always
    // uses new.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it yet.
   */
  public static UpdateRecipientUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new UpdateRecipientUseCase_Factory(repositoryProvider);
  }

  public static UpdateRecipientUseCase newInstance(ITransferRepository repository) {
    return new UpdateRecipientUseCase(repository);
  }
}
