/*
 * Produces CreateCardSessionUseCase objects by giving a card iframe repository to UseCaseModule's
 * providesCreateCardSessionUseCase method. The module and repository Provider are stored at
 * construction. Each get resolves the repository and calls the static method, which rejects a null
 * result with NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesCreateCardSessionUseCaseFactory implements Factory<CreateCardSessionUseCase> {
  private final UseCaseModule module;

  private final Provider<ICardIFrameRepository> repositoryProvider;

  public UseCaseModule_ProvidesCreateCardSessionUseCaseFactory(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCardSessionUseCase get() {
    // The repository is looked up on every request. Whether it is the same instance the polling
    // use case receives depends on how the repository Provider is bound.
    return providesCreateCardSessionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesCreateCardSessionUseCaseFactory create(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesCreateCardSessionUseCaseFactory(module, repositoryProvider);
  }

  public static CreateCardSessionUseCase providesCreateCardSessionUseCase(UseCaseModule instance,
      ICardIFrameRepository repository) {
    // This method carries the provides prefix of the module method it wraps, unlike most
    // neighbouring factories, so searches must use this exact spelling.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateCardSessionUseCase(repository));
  }
}
