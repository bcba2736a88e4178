/*
 * Builds SelectSupportCategoryViewModel from a caller-supplied initial state plus a category
 * loader taken from a provider. get fetches a loader from the provider on each call and passes
 * both values to newInstance, a plain constructor call. create wraps the provider in a new
 * factory. SelectSupportCategoryViewModel_Factory_Impl calls get with the initial state.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.models.SupportCategory;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;

import dagger.internal.Provider;

public final class SelectSupportCategoryViewModel_Factory {
  private final Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider;

  private SelectSupportCategoryViewModel_Factory(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider) {
    this.categoryLoaderProvider = categoryLoaderProvider;
  }

  public SelectSupportCategoryViewModel get(
      SelectOptionsViewModel.State<SupportCategory> initialState) {
    return newInstance(initialState, categoryLoaderProvider.get());
  }

  public static SelectSupportCategoryViewModel_Factory create(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoaderProvider) {
    return new SelectSupportCategoryViewModel_Factory(categoryLoaderProvider);
  }

  public static SelectSupportCategoryViewModel newInstance(
      SelectOptionsViewModel.State<SupportCategory> initialState,
      SelectSupportCategoryViewModel.SupportCategoryLoader categoryLoader) {
    return new SelectSupportCategoryViewModel(initialState, categoryLoader);
  }
}
