/*
 * Builds FetchQuoteUseCase objects by passing an IStartTransferRepository to UseCaseModule's
 * provideFetchQuoteUseCase. get() resolves the repository from its provider, then the static
 * helper calls the module and rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchQuoteUseCaseFactory implements Factory<FetchQuoteUseCase> {
  private final UseCaseModule module;

  /**
   * Holds a provider of the start-transfer repository, so no repository is needed when the factory
   * is built.
   */
  private final Provider<IStartTransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchQuoteUseCaseFactory(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchQuoteUseCase get() {
    // Each call repeats both the provider lookup and the module call; nothing is kept between
    // calls.
    return provideFetchQuoteUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchQuoteUseCaseFactory create(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchQuoteUseCaseFactory(module, repositoryProvider);
  }

  public static FetchQuoteUseCase provideFetchQuoteUseCase(UseCaseModule instance,
      IStartTransferRepository repository) {
    // Throws NullPointerException if the module hands back null; otherwise returns the value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchQuoteUseCase(repository));
  }
}
