/*
 * Builds CreateSenderAccountUseCase objects by passing an ISenderAccountRepository to
 * UseCaseModule's provideCreateSenderAccountUseCase. get() resolves the repository from its
 * provider on every call and hands it to the static helper. The helper calls the module and
 * rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateSenderAccountUseCaseFactory implements Factory<CreateSenderAccountUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the provider rather than a repository, so the lookup is deferred until get() runs.
   */
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateSenderAccountUseCaseFactory(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSenderAccountUseCase get() {
    // Nothing is stored between calls, so each call repeats both the provider lookup and the
    // module call.
    return provideCreateSenderAccountUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateSenderAccountUseCaseFactory create(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateSenderAccountUseCaseFactory(module, repositoryProvider);
  }

  public static CreateSenderAccountUseCase provideCreateSenderAccountUseCase(UseCaseModule instance,
      ISenderAccountRepository repository) {
    // A null from the module turns into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateSenderAccountUseCase(repository));
  }
}
