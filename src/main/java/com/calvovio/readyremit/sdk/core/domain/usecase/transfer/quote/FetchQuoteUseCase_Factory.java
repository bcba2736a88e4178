/*
 * Builds FetchQuoteUseCase from an IStartTransferRepository provider for Dagger. get() resolves
 * the repository at call time and passes it to newInstance, while create() only stores the
 * provider.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchQuoteUseCase_Factory implements Factory<FetchQuoteUseCase> {
  private final Provider<IStartTransferRepository> repositoryProvider;

  public FetchQuoteUseCase_Factory(Provider<IStartTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchQuoteUseCase get() {
    // The repository is looked up on every get(), so each use case gets whatever instance the
    // provider's scope returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FetchQuoteUseCase_Factory create(
      Provider<IStartTransferRepository> repositoryProvider) {
    return new FetchQuoteUseCase_Factory(repositoryProvider);
  }

  public static FetchQuoteUseCase newInstance(IStartTransferRepository repository) {
    return new FetchQuoteUseCase(repository);
  }
}
