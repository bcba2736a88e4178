/*
 * Supplies FetchSenderCardsUseCase objects to Dagger, pairing each with an
 * ISenderAccountRepository resolved from the stored provider when get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sender;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSenderCardsUseCase_Factory implements Factory<FetchSenderCardsUseCase> {
  /**
   * Stays unresolved until get(), so building the factory never asks for a repository.
   */
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public FetchSenderCardsUseCase_Factory(Provider<ISenderAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSenderCardsUseCase get() {
    // Returns a fresh use case on each call through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static FetchSenderCardsUseCase_Factory create(
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new FetchSenderCardsUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call for callers already holding a repository.
   */
  public static FetchSenderCardsUseCase newInstance(ISenderAccountRepository repository) {
    return new FetchSenderCardsUseCase(repository);
  }
}
