/*
 * Creates FetchRecipientFieldsUseCase objects that depend on an IRecipientRepository. create or
 * the constructor records the provider. get resolves it and passes the repository through
 * newInstance to the use case constructor.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecipientFieldsUseCase_Factory implements Factory<FetchRecipientFieldsUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public FetchRecipientFieldsUseCase_Factory(
      Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientFieldsUseCase get() {
    // Builds a new use case per call, and which repository it receives depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRecipientFieldsUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new FetchRecipientFieldsUseCase_Factory(repositoryProvider);
  }

  public static FetchRecipientFieldsUseCase newInstance(IRecipientRepository repository) {
    return new FetchRecipientFieldsUseCase(repository);
  }
}
