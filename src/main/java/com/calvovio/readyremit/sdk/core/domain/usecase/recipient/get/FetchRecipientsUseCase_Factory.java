/*
 * Dagger factory for FetchRecipientsUseCase. It holds an IRecipientRepository provider, and on
 * each get it resolves that provider and constructs a new use case via newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecipientsUseCase_Factory implements Factory<FetchRecipientsUseCase> {
  /**
   * Resolved only inside get, never in the constructor.
   */
  private final Provider<IRecipientRepository> repositoryProvider;

  public FetchRecipientsUseCase_Factory(Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchRecipientsUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new FetchRecipientsUseCase_Factory(repositoryProvider);
  }

  public static FetchRecipientsUseCase newInstance(IRecipientRepository repository) {
    return new FetchRecipientsUseCase(repository);
  }
}
