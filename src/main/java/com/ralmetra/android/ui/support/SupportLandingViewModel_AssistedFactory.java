package com.ralmetra.android.ui.support;

import com.ralmetra.android.managers.ApiManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates SupportLandingViewModel with runtime State and an ApiManager resolved per create call.
 */
public final class SupportLandingViewModel_AssistedFactory implements SupportLandingViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  @Inject
  public SupportLandingViewModel_AssistedFactory(Provider<ApiManager> apiManager) {
    this.apiManager = apiManager;
  }

  @Override
  public SupportLandingViewModel create(SupportLandingViewModel.State state) {
    return new SupportLandingViewModel(state, apiManager.get());
  }
}
