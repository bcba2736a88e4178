/*
 * Builds GetRecipientAccountFieldsUseCase objects around an ITransferRepository. The factory
 * stores a provider instead of a repository, so get fetches the repository only when a use case is
 * asked for. newInstance then passes it to the constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipientAccountFieldsUseCase_Factory implements Factory<GetRecipientAccountFieldsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public GetRecipientAccountFieldsUseCase_Factory(
      Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipientAccountFieldsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipientAccountFieldsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new GetRecipientAccountFieldsUseCase_Factory(repositoryProvider);
  }

  public static GetRecipientAccountFieldsUseCase newInstance(ITransferRepository repository) {
    // Plain constructor call with no checks on the repository argument.
    return new GetRecipientAccountFieldsUseCase(repository);
  }
}
