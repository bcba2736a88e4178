/*
 * Builds FetchRecipientsUseCase objects by passing an IRecipientRepository to UseCaseModule's
 * provideFetchRecipientsUseCase. get() resolves the repository from its provider and then calls
 * the static helper, which rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchRecipientsUseCaseFactory implements Factory<FetchRecipientsUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider so the recipient repository is resolved only when a use case is requested.
   */
  private final Provider<IRecipientRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchRecipientsUseCaseFactory(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientsUseCase get() {
    // Each call repeats the repository lookup and the module call; nothing is cached between
    // calls.
    return provideFetchRecipientsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchRecipientsUseCaseFactory create(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchRecipientsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchRecipientsUseCase provideFetchRecipientsUseCase(UseCaseModule instance,
      IRecipientRepository repository) {
    // A null returned by the module becomes a NullPointerException; otherwise the use case is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchRecipientsUseCase(repository));
  }
}
