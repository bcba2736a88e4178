/*
 * Implements SupportFormViewModel.Factory by forwarding create(state) to a
 * SupportFormViewModel_Factory. Both static methods wrap one new instance in InstanceFactory and
 * differ only in returning a javax.inject Provider or a Dagger internal Provider, so each get on
 * the result returns that same factory.
 */
package com.ralmetra.android.ui.support;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SupportFormViewModel_Factory_Impl implements SupportFormViewModel.Factory {
  private final SupportFormViewModel_Factory delegateFactory;

  SupportFormViewModel_Factory_Impl(SupportFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportFormViewModel create(SupportFormViewModel.State state) {
    return delegateFactory.get(state);
  }

  public static Provider<SupportFormViewModel.Factory> create(
      SupportFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportFormViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportFormViewModel.Factory> createFactoryProvider(
      SupportFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportFormViewModel_Factory_Impl(delegateFactory));
  }
}
