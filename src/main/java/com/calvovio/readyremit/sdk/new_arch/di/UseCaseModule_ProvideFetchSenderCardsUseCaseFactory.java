/*
 * Supplies FetchSenderCardsUseCase instances by passing a sender account repository into
 * UseCaseModule's matching provider method. The constructor, or the create shortcut, stores the
 * module and a repository Provider. Each get resolves the repository, then hands both to the
 * static provide method. That method returns the module's result and throws NullPointerException
 * if the result is null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchSenderCardsUseCaseFactory implements Factory<FetchSenderCardsUseCase> {
  private final UseCaseModule module;

  private final Provider<ISenderAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchSenderCardsUseCaseFactory(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSenderCardsUseCase get() {
    // The repository is resolved again on every call and nothing is cached here, so whether
    // callers share one use case depends on the Provider and on UseCaseModule.
    return provideFetchSenderCardsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchSenderCardsUseCaseFactory create(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchSenderCardsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchSenderCardsUseCase provideFetchSenderCardsUseCase(UseCaseModule instance,
      ISenderAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchSenderCardsUseCase(repository));
  }
}
