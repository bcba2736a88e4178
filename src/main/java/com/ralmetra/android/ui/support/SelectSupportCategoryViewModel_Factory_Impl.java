/*
 * Adapts SelectSupportCategoryViewModel_Factory to the SelectSupportCategoryViewModel.Factory
 * interface, so callers pass only the initial state and the delegate supplies the loader. Both
 * static methods wrap a new adapter in InstanceFactory and return the same instance each time.
 * They differ only in returning a javax.inject Provider or a dagger.internal Provider.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.models.SupportCategory;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectSupportCategoryViewModel_Factory_Impl implements SelectSupportCategoryViewModel.Factory {
  private final SelectSupportCategoryViewModel_Factory delegateFactory;

  SelectSupportCategoryViewModel_Factory_Impl(
      SelectSupportCategoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectSupportCategoryViewModel create(
      SelectOptionsViewModel.State<SupportCategory> initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SelectSupportCategoryViewModel.Factory> create(
      SelectSupportCategoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectSupportCategoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SelectSupportCategoryViewModel.Factory> createFactoryProvider(
      SelectSupportCategoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectSupportCategoryViewModel_Factory_Impl(delegateFactory));
  }
}
