/*
 * Produces FetchTransferFieldsUseCase objects by feeding a transfer repository to UseCaseModule.
 * The module and a repository Provider are captured at construction. Each get resolves the
 * repository and goes through the static provide method, which throws NullPointerException when
 * the module returns null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory implements Factory<FetchTransferFieldsUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferFieldsUseCase get() {
    // No instance is kept between calls. Each request runs the module method again with whatever
    // repository the Provider yields at that moment.
    return provideFetchTransferFieldsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory create(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * This static entry point takes already-resolved arguments, so it can be used without
   * constructing the factory.
   */
  public static FetchTransferFieldsUseCase provideFetchTransferFieldsUseCase(UseCaseModule instance,
      ITransferRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTransferFieldsUseCase(repository));
  }
}
