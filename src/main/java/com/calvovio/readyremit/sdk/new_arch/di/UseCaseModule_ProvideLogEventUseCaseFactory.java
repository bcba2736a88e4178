/*
 * Supplies LogEventUseCase objects by passing a log event repository to UseCaseModule. The
 * constructor or create keeps the module and a repository Provider. On each get the repository is
 * resolved and handed to the static provide method, which returns the module's result or throws
 * NullPointerException on null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLogEventUseCaseFactory implements Factory<LogEventUseCase> {
  private final UseCaseModule module;

  private final Provider<ILogEventRepository> repositoryProvider;

  public UseCaseModule_ProvideLogEventUseCaseFactory(UseCaseModule module,
      Provider<ILogEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogEventUseCase get() {
    // Nothing is memoised in this class, so repeated requests repeat both the repository lookup
    // and the module call.
    return provideLogEventUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideLogEventUseCaseFactory create(UseCaseModule module,
      Provider<ILogEventRepository> repositoryProvider) {
    return new UseCaseModule_ProvideLogEventUseCaseFactory(module, repositoryProvider);
  }

  public static LogEventUseCase provideLogEventUseCase(UseCaseModule instance,
      ILogEventRepository repository) {
    // Callers holding a repository already can use this method directly and keep the same non-null
    // guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventUseCase(repository));
  }
}
