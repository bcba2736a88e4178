/*
 * Adapts AuthenticationViewModel_Factory to the AuthenticationViewModel.Factory interface, where
 * create(State) simply delegates to the wrapped factory's get(State). Each static method wraps one
 * new adapter in an InstanceFactory, so the returned provider hands out that same adapter on every
 * get.
 */
package com.ralmetra.android.ui.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory_Impl implements AuthenticationViewModel.Factory {
  private final AuthenticationViewModel_Factory delegateFactory;

  AuthenticationViewModel_Factory_Impl(AuthenticationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticationViewModel create(AuthenticationViewModel.State state) {
    return delegateFactory.get(state);
  }

  public static Provider<AuthenticationViewModel.Factory> create(
      AuthenticationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as create but is typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<AuthenticationViewModel.Factory> createFactoryProvider(
      AuthenticationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticationViewModel_Factory_Impl(delegateFactory));
  }
}
