/*
 * Builds SubmitTransferUseCase objects for Dagger from three providers: a transfer repository, a
 * nonce use case and a transfer-progress use case. get() pulls one value from each provider and
 * passes them to newInstance, so whether those dependencies are shared or fresh depends on how
 * each provider is scoped. create() wraps the providers, and newInstance() builds the use case
 * directly from ready dependencies.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTransferUseCase_Factory implements Factory<SubmitTransferUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  private final Provider<FetchNonceUseCase> fetchNonceUseCaseProvider;

  private final Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider;

  public SubmitTransferUseCase_Factory(Provider<ITransferRepository> repositoryProvider,
      Provider<FetchNonceUseCase> fetchNonceUseCaseProvider,
      Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchNonceUseCaseProvider = fetchNonceUseCaseProvider;
    this.fetchTransferProgressUseCaseProvider = fetchTransferProgressUseCaseProvider;
  }

  @Override
  public SubmitTransferUseCase get() {
    // Each call asks every provider again and keeps nothing, so this factory holds no use case of
    // its own; the argument order must match the SubmitTransferUseCase constructor.
    return newInstance(repositoryProvider.get(), fetchNonceUseCaseProvider.get(), fetchTransferProgressUseCaseProvider.get());
  }

  public static SubmitTransferUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider,
      Provider<FetchNonceUseCase> fetchNonceUseCaseProvider,
      Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider) {
    return new SubmitTransferUseCase_Factory(repositoryProvider, fetchNonceUseCaseProvider, fetchTransferProgressUseCaseProvider);
  }

  public static SubmitTransferUseCase newInstance(ITransferRepository repository,
      FetchNonceUseCase fetchNonceUseCase,
      FetchTransferProgressUseCase fetchTransferProgressUseCase) {
    return new SubmitTransferUseCase(repository, fetchNonceUseCase, fetchTransferProgressUseCase);
  }
}
