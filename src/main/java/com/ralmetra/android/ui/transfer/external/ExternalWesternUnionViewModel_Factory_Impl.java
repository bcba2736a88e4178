/*
 * Adapts ExternalWesternUnionViewModel_Factory to the ExternalWesternUnionViewModel.Factory
 * interface, so callers pass only a State. Both static methods wrap one new adapter in an
 * InstanceFactory, which returns that same adapter each time. They differ only in whether the
 * result is typed as javax.inject.Provider or as Dagger's internal Provider.
 */
package com.ralmetra.android.ui.transfer.external;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExternalWesternUnionViewModel_Factory_Impl implements ExternalWesternUnionViewModel.Factory {
  private final ExternalWesternUnionViewModel_Factory delegateFactory;

  ExternalWesternUnionViewModel_Factory_Impl(ExternalWesternUnionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalWesternUnionViewModel create(ExternalWesternUnionViewModel.State state) {
    // The state is passed through unchanged, and the delegate supplies the ApiManager.
    return delegateFactory.get(state);
  }

  public static Provider<ExternalWesternUnionViewModel.Factory> create(
      ExternalWesternUnionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalWesternUnionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalWesternUnionViewModel.Factory> createFactoryProvider(
      ExternalWesternUnionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalWesternUnionViewModel_Factory_Impl(delegateFactory));
  }
}
