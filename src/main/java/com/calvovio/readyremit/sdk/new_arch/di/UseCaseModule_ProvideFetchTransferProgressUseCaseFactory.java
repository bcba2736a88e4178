/*
 * Creates FetchTransferProgressUseCase objects from a transfer repository via UseCaseModule.
 * Construction stores the module and a repository Provider. Calling get resolves the repository
 * and passes both to the static provide method, which refuses a null result by throwing
 * NullPointerException. The same use case type also feeds the submit-transfer factory as a
 * dependency.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchTransferProgressUseCaseFactory implements Factory<FetchTransferProgressUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchTransferProgressUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferProgressUseCase get() {
    // Repository resolution happens here, at request time rather than at construction, so a
    // failure in the repository's own wiring shows up on the first get.
    return provideFetchTransferProgressUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchTransferProgressUseCaseFactory create(
      UseCaseModule module, Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchTransferProgressUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Forwards to the module unchanged apart from the non-null check on its return value.
   */
  public static FetchTransferProgressUseCase provideFetchTransferProgressUseCase(
      UseCaseModule instance, ITransferRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTransferProgressUseCase(repository));
  }
}
