/*
 * Builds FetchReceiptDataUseCase objects by giving an ITransferRepository to UseCaseModule's
 * provideFetchReceiptDataUseCase. The repository is fetched from its provider on each get(), and
 * the static helper null-checks the module's result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchReceiptDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchReceiptDataUseCaseFactory implements Factory<FetchReceiptDataUseCase> {
  private final UseCaseModule module;

  /**
   * A provider rather than a repository, so the transfer repository is looked up only when get()
   * runs.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchReceiptDataUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchReceiptDataUseCase get() {
    // Runs the provider lookup and the module call afresh each time, since this factory stores no
    // result.
    return provideFetchReceiptDataUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchReceiptDataUseCaseFactory create(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchReceiptDataUseCaseFactory(module, repositoryProvider);
  }

  public static FetchReceiptDataUseCase provideFetchReceiptDataUseCase(UseCaseModule instance,
      ITransferRepository repository) {
    // Rejects a null from the module with NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchReceiptDataUseCase(repository));
  }
}
