/*
 * Creates GetIfUserHasAcceptedPolicies objects through Dagger's Factory interface. Each one
 * receives the ISenderRepository obtained from senderRepositoryProvider.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIfUserHasAcceptedPolicies_Factory implements Factory<GetIfUserHasAcceptedPolicies> {
  private final Provider<ISenderRepository> senderRepositoryProvider;

  public GetIfUserHasAcceptedPolicies_Factory(Provider<ISenderRepository> senderRepositoryProvider) {
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public GetIfUserHasAcceptedPolicies get() {
    // Resolves the sender repository at call time and passes it to newInstance, so every call
    // yields a separate object.
    return newInstance(senderRepositoryProvider.get());
  }

  public static GetIfUserHasAcceptedPolicies_Factory create(
      Provider<ISenderRepository> senderRepositoryProvider) {
    return new GetIfUserHasAcceptedPolicies_Factory(senderRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a sender repository and need no
   * provider.
   */
  public static GetIfUserHasAcceptedPolicies newInstance(ISenderRepository senderRepository) {
    return new GetIfUserHasAcceptedPolicies(senderRepository);
  }
}
