/*
 * Dagger factory for HomeViewModel: each get() builds a new instance from a fresh ApiManager
 * provider call, and newInstance lets callers construct one directly from an ApiManager.
 */
package com.ralmetra.android.ui.home;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private HomeViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new HomeViewModel_Factory(apiManagerProvider);
  }

  public static HomeViewModel newInstance(ApiManager apiManager) {
    return new HomeViewModel(apiManager);
  }
}
