/*
 * Builds AcceptAllPoliciesUseCase objects by handing an ISenderRepository to UseCaseModule's
 * provideAcceptAllPoliciesUseCase. The instance get() first takes the repository from its
 * provider, then passes both module and repository to the static helper. The helper checks the
 * module's result for null before returning it.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory implements Factory<AcceptAllPoliciesUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the way to reach the sender repository, not the repository itself, so the lookup waits
   * until get() runs.
   */
  private final Provider<ISenderRepository> senderRepositoryProvider;

  public UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory(UseCaseModule module,
      Provider<ISenderRepository> senderRepositoryProvider) {
    this.module = module;
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public AcceptAllPoliciesUseCase get() {
    // Nothing is cached, so every call asks the provider again and runs the module method again.
    return provideAcceptAllPoliciesUseCase(module, senderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory create(UseCaseModule module,
      Provider<ISenderRepository> senderRepositoryProvider) {
    return new UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory(module, senderRepositoryProvider);
  }

  public static AcceptAllPoliciesUseCase provideAcceptAllPoliciesUseCase(UseCaseModule instance,
      ISenderRepository senderRepository) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller; any other value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptAllPoliciesUseCase(senderRepository));
  }
}
