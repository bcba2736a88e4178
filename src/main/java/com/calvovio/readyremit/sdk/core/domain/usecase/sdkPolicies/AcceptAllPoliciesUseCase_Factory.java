/*
 * Produces AcceptAllPoliciesUseCase objects for Dagger from an ISenderRepository provider; get()
 * resolves the repository and delegates construction to newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptAllPoliciesUseCase_Factory implements Factory<AcceptAllPoliciesUseCase> {
  /**
   * Held unresolved, so the sender repository is looked up only when get() runs.
   */
  private final Provider<ISenderRepository> senderRepositoryProvider;

  public AcceptAllPoliciesUseCase_Factory(Provider<ISenderRepository> senderRepositoryProvider) {
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public AcceptAllPoliciesUseCase get() {
    // Returns a distinct use case on each call. Whether these share a repository depends on the
    // provider.
    return newInstance(senderRepositoryProvider.get());
  }

  public static AcceptAllPoliciesUseCase_Factory create(
      Provider<ISenderRepository> senderRepositoryProvider) {
    return new AcceptAllPoliciesUseCase_Factory(senderRepositoryProvider);
  }

  public static AcceptAllPoliciesUseCase newInstance(ISenderRepository senderRepository) {
    return new AcceptAllPoliciesUseCase(senderRepository);
  }
}
