/*
 * Builds FetchCancellationReasonsUseCase objects by giving an ITransferRepository to
 * UseCaseModule's provideFetchCancellationReasonsUseCase. get() resolves the transfer repository
 * from its provider, then calls the static helper, which rejects a null result from the module.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCancellationReasonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory implements Factory<FetchCancellationReasonsUseCase> {
  private final UseCaseModule module;

  /**
   * A provider of the transfer repository; it is queried only when get() runs, not when the
   * factory is created.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCancellationReasonsUseCase get() {
    // Nothing is cached between calls, so each call repeats the provider lookup and the module
    // call.
    return provideFetchCancellationReasonsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory create(
      UseCaseModule module, Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchCancellationReasonsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchCancellationReasonsUseCase provideFetchCancellationReasonsUseCase(
      UseCaseModule instance, ITransferRepository repository) {
    // Null from the module becomes a NullPointerException here, so callers only ever receive a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchCancellationReasonsUseCase(repository));
  }
}
