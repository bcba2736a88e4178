/*
 * Builds SelectSupportCategoryViewModel from a runtime options State of SupportCategory values
 * plus a SupportCategoryLoader. The loader is fetched from its Provider inside create, so each
 * view model gets whatever that Provider yields at that moment rather than a loader fixed at
 * injection.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.models.SupportCategory;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SelectSupportCategoryViewModel_AssistedFactory implements SelectSupportCategoryViewModel.Factory {
  private final Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoader;

  @Inject
  public SelectSupportCategoryViewModel_AssistedFactory(
      Provider<SelectSupportCategoryViewModel.SupportCategoryLoader> categoryLoader) {
    this.categoryLoader = categoryLoader;
  }

  @Override
  public SelectSupportCategoryViewModel create(
      SelectOptionsViewModel.State<SupportCategory> state) {
    return new SelectSupportCategoryViewModel(state, categoryLoader.get());
  }
}
