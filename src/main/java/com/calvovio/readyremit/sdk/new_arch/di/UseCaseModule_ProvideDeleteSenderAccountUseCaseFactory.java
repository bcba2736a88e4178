/*
 * Builds DeleteSenderAccountUseCase objects by passing an ISenderAccountRepository to
 * UseCaseModule's provideDeleteSenderAccountUseCase. The repository is taken from its provider
 * only when get() runs, and the static helper checks the module's result for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory implements Factory<DeleteSenderAccountUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider, so no repository is needed when this factory is constructed.
   */
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSenderAccountUseCase get() {
    // Each call fetches the repository anew and runs the module method anew; this factory caches
    // neither.
    return provideDeleteSenderAccountUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory create(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteSenderAccountUseCase provideDeleteSenderAccountUseCase(UseCaseModule instance,
      ISenderAccountRepository repository) {
    // Raises NullPointerException if the module hands back null; any other value is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSenderAccountUseCase(repository));
  }
}
