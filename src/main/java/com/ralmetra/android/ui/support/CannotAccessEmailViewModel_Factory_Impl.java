/*
 * Exposes CannotAccessEmailViewModel_Factory as the CannotAccessEmailViewModel.Factory interface,
 * with create(State) forwarding to the delegate's get.
 */
package com.ralmetra.android.ui.support;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CannotAccessEmailViewModel_Factory_Impl implements CannotAccessEmailViewModel.Factory {
  private final CannotAccessEmailViewModel_Factory delegateFactory;

  CannotAccessEmailViewModel_Factory_Impl(CannotAccessEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CannotAccessEmailViewModel create(CannotAccessEmailViewModel.State arg) {
    return delegateFactory.get(arg);
  }

  /**
   * Both static creators return a provider that always yields one shared adapter instance. The
   * first is typed as a javax.inject Provider and the second as a dagger.internal Provider.
   */
  public static Provider<CannotAccessEmailViewModel.Factory> create(
      CannotAccessEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CannotAccessEmailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CannotAccessEmailViewModel.Factory> createFactoryProvider(
      CannotAccessEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CannotAccessEmailViewModel_Factory_Impl(delegateFactory));
  }
}
