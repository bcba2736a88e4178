/*
 * Builds FetchTransferDetailsUseCase instances from a transfer repository and a dispatcher source
 * by delegating to UseCaseModule. Both dependencies arrive as Providers stored at construction,
 * and get resolves them only when a use case is requested. The static provide method forwards them
 * to the module in a fixed order, repository then dispatcher provider, and turns a null result
 * into a NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory implements Factory<FetchTransferDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransferRepository> repositoryProvider;

  /**
   * Wraps an IDispatcherProvider in a Provider, so the dispatcher source is looked up lazily at
   * each get rather than captured once here.
   */
  private final Provider<IDispatcherProvider> dispatcherProvider;

  public UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchTransferDetailsUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher
    // provider. If either lookup throws, the module method is never reached.
    return provideFetchTransferDetailsUseCase(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory create(
      UseCaseModule module, Provider<ITransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory(module, repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds both dependencies skip the Provider wrappers. The null check
   * still applies to what the module returns.
   */
  public static FetchTransferDetailsUseCase provideFetchTransferDetailsUseCase(UseCaseModule instance,
      ITransferRepository repository, IDispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTransferDetailsUseCase(repository, dispatcherProvider));
  }
}
