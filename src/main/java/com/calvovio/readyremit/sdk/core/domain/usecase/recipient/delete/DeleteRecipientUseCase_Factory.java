/*
 * Produces DeleteRecipientUseCase objects. newInstance constructs each one with the
 * IRecipientRepository that get obtains from the stored provider at call time.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecipientUseCase_Factory implements Factory<DeleteRecipientUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public DeleteRecipientUseCase_Factory(Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRecipientUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRecipientUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new DeleteRecipientUseCase_Factory(repositoryProvider);
  }

  /**
   * Also usable directly when the repository is already available, with no provider involved.
   */
  public static DeleteRecipientUseCase newInstance(IRecipientRepository repository) {
    return new DeleteRecipientUseCase(repository);
  }
}
