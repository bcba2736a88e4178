/*
 * Assembles SubmitTransferUseCase objects from a transfer repository and two other use cases,
 * nonce fetching and progress fetching, through UseCaseModule. All three dependencies are stored
 * as Providers and resolved together on each get. The static provide method passes them to the
 * module in the order repository, nonce, progress, and throws NullPointerException on a null
 * result. Because the progress use case comes in through its own Provider, it is built by whatever
 * binding supplies that type.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchNonceUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferProgressUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SubmitTransferUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSubmitTransferUseCaseFactory implements Factory<SubmitTransferUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransferRepository> repositoryProvider;

  private final Provider<FetchNonceUseCase> fetchNonceUseCaseProvider;

  /**
   * Wraps the progress use case in a Provider, so each submit use case receives whatever that
   * binding returns at request time, possibly a fresh object.
   */
  private final Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider;

  public UseCaseModule_ProvideSubmitTransferUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider,
      Provider<FetchNonceUseCase> fetchNonceUseCaseProvider,
      Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fetchNonceUseCaseProvider = fetchNonceUseCaseProvider;
    this.fetchTransferProgressUseCaseProvider = fetchTransferProgressUseCaseProvider;
  }

  @Override
  public SubmitTransferUseCase get() {
    // The three lookups run left to right: repository first, then nonce, then progress. An
    // exception in an earlier lookup prevents the later ones and the module call.
    return provideSubmitTransferUseCase(module, repositoryProvider.get(), fetchNonceUseCaseProvider.get(), fetchTransferProgressUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideSubmitTransferUseCaseFactory create(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider,
      Provider<FetchNonceUseCase> fetchNonceUseCaseProvider,
      Provider<FetchTransferProgressUseCase> fetchTransferProgressUseCaseProvider) {
    return new UseCaseModule_ProvideSubmitTransferUseCaseFactory(module, repositoryProvider, fetchNonceUseCaseProvider, fetchTransferProgressUseCaseProvider);
  }

  /**
   * Argument order must match the module method: repository, nonce use case, progress use case.
   * The non-null check applies to the assembled result.
   */
  public static SubmitTransferUseCase provideSubmitTransferUseCase(UseCaseModule instance,
      ITransferRepository repository, FetchNonceUseCase fetchNonceUseCase,
      FetchTransferProgressUseCase fetchTransferProgressUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitTransferUseCase(repository, fetchNonceUseCase, fetchTransferProgressUseCase));
  }
}
