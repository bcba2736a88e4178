/*
 * Provides PollCardSessionUseCase objects by handing a card iframe repository to UseCaseModule.
 * The repository Provider is kept from construction and resolved at each get. Both values then go
 * to the static provide method, which throws NullPointerException if the module produces null. The
 * create-card-session factory depends on the same repository type.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePollCardSessionUseCaseFactory implements Factory<PollCardSessionUseCase> {
  private final UseCaseModule module;

  private final Provider<ICardIFrameRepository> repositoryProvider;

  public UseCaseModule_ProvidePollCardSessionUseCaseFactory(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollCardSessionUseCase get() {
    // Each call resolves a repository and runs the module method. Any sharing between polling and
    // session creation relies on the repository Provider, not on this factory.
    return providePollCardSessionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidePollCardSessionUseCaseFactory create(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new UseCaseModule_ProvidePollCardSessionUseCaseFactory(module, repositoryProvider);
  }

  public static PollCardSessionUseCase providePollCardSessionUseCase(UseCaseModule instance,
      ICardIFrameRepository repository) {
    // Delegates to the module and enforces that its return value is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePollCardSessionUseCase(repository));
  }
}
