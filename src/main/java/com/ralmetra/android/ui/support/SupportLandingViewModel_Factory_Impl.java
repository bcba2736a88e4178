/*
 * Implements SupportLandingViewModel.Factory by forwarding create(state) to a
 * SupportLandingViewModel_Factory. The two static methods each wrap one new instance in
 * InstanceFactory, which returns that same instance on every get. They differ only in which
 * Provider interface they return.
 */
package com.ralmetra.android.ui.support;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SupportLandingViewModel_Factory_Impl implements SupportLandingViewModel.Factory {
  private final SupportLandingViewModel_Factory delegateFactory;

  SupportLandingViewModel_Factory_Impl(SupportLandingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportLandingViewModel create(SupportLandingViewModel.State state) {
    return delegateFactory.get(state);
  }

  /**
   * Returns the provider type from javax.inject.
   */
  public static Provider<SupportLandingViewModel.Factory> create(
      SupportLandingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportLandingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the provider type from dagger.internal, wrapping an equivalent instance.
   */
  public static dagger.internal.Provider<SupportLandingViewModel.Factory> createFactoryProvider(
      SupportLandingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportLandingViewModel_Factory_Impl(delegateFactory));
  }
}
