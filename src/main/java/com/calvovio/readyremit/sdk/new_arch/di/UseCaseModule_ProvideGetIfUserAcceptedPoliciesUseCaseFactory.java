/*
 * Supplies GetIfUserHasAcceptedPolicies objects by giving a sender repository to UseCaseModule's
 * policies provider method. The stored Provider is resolved on each get, and the result goes to
 * the static provide method along with the module. A null from the module becomes a
 * NullPointerException instead of reaching the caller.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.GetIfUserHasAcceptedPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory implements Factory<GetIfUserHasAcceptedPolicies> {
  private final UseCaseModule module;

  /**
   * Holds an ISenderRepository provider, which is distinct from the ISenderAccountRepository used
   * by the sender-cards factory. Swapping the two would not compile.
   */
  private final Provider<ISenderRepository> senderRepositoryProvider;

  public UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory(UseCaseModule module,
      Provider<ISenderRepository> senderRepositoryProvider) {
    this.module = module;
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public GetIfUserHasAcceptedPolicies get() {
    // The factory's provide method is named after the module method, not after the returned type,
    // so a search for the type name alone will not find it.
    return provideGetIfUserAcceptedPoliciesUseCase(module, senderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory create(
      UseCaseModule module, Provider<ISenderRepository> senderRepositoryProvider) {
    return new UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory(module, senderRepositoryProvider);
  }

  public static GetIfUserHasAcceptedPolicies provideGetIfUserAcceptedPoliciesUseCase(
      UseCaseModule instance, ISenderRepository repository) {
    // Passes the sender repository to the module as its only argument and enforces a non-null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIfUserAcceptedPoliciesUseCase(repository));
  }
}
