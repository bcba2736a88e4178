/*
 * Builds FetchRecipientFieldsUseCase objects by passing a recipient repository to UseCaseModule.
 * The constructor or create stores the module and an IRecipientRepository Provider. Each get
 * resolves that repository and forwards both to the static provide method. That method returns the
 * module's result, or throws NullPointerException if it is null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientFieldsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory implements Factory<FetchRecipientFieldsUseCase> {
  private final UseCaseModule module;

  private final Provider<IRecipientRepository> repositoryProvider;

  public UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientFieldsUseCase get() {
    // Repository lookup and module invocation both happen on every call, so there is no cached use
    // case to invalidate here.
    return providesFetchRecipientFieldsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory create(
      UseCaseModule module, Provider<IRecipientRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchRecipientFieldsUseCase providesFetchRecipientFieldsUseCase(
      UseCaseModule instance, IRecipientRepository repository) {
    // Accepts an already-resolved recipient repository, for callers that do not need the factory
    // instance, and keeps the non-null check.
    return Preconditions.checkNotNullFromProvides(instance.providesFetchRecipientFieldsUseCase(repository));
  }
}
