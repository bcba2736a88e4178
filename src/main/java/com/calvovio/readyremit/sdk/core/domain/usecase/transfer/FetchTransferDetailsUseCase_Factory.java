/*
 * Builds FetchTransferDetailsUseCase objects for Dagger from two providers, one for an
 * ITransferRepository and one for an IDispatcherProvider. Both are resolved inside get() and
 * passed to newInstance in that order.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTransferDetailsUseCase_Factory implements Factory<FetchTransferDetailsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  /**
   * This field is a Provider wrapping an IDispatcherProvider; get() unwraps it to obtain the
   * dispatcher object itself.
   */
  private final Provider<IDispatcherProvider> dispatcherProvider;

  public FetchTransferDetailsUseCase_Factory(Provider<ITransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchTransferDetailsUseCase get() {
    // Resolves both dependencies on every call, repository first, and builds a new use case each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FetchTransferDetailsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new FetchTransferDetailsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * The constructor takes the repository first and the dispatcher second, matching the order used
   * in get().
   */
  public static FetchTransferDetailsUseCase newInstance(ITransferRepository repository,
      IDispatcherProvider dispatcher) {
    return new FetchTransferDetailsUseCase(repository, dispatcher);
  }
}
