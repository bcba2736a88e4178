/*
 * Builds CreateRecipientCardUseCase objects by passing an IRecipientAccountRepository to
 * UseCaseModule's provideCreateRecipientCardUseCase. The repository comes from a Provider and is
 * fetched only inside get(), just before the static helper calls the module and checks the result
 * for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateRecipientCardUseCaseFactory implements Factory<CreateRecipientCardUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider so that building this factory does not require a repository to exist yet.
   */
  private final Provider<IRecipientAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateRecipientCardUseCaseFactory(UseCaseModule module,
      Provider<IRecipientAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientCardUseCase get() {
    // Runs in two steps: resolve the repository, then build through the module. A failure in the
    // first step means the module is never called.
    return provideCreateRecipientCardUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateRecipientCardUseCaseFactory create(UseCaseModule module,
      Provider<IRecipientAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateRecipientCardUseCaseFactory(module, repositoryProvider);
  }

  public static CreateRecipientCardUseCase provideCreateRecipientCardUseCase(UseCaseModule instance,
      IRecipientAccountRepository repository) {
    // Throws NullPointerException if the module returns null; otherwise returns the use case
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRecipientCardUseCase(repository));
  }
}
