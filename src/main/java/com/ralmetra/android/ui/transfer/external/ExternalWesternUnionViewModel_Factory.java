/*
 * Builds an ExternalWesternUnionViewModel from a State supplied by the caller plus an ApiManager
 * taken from the held provider on each get call. newInstance takes both values directly, with no
 * provider involved.
 */
package com.ralmetra.android.ui.transfer.external;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Provider;

public final class ExternalWesternUnionViewModel_Factory {
  private final Provider<ApiManager> apiManagerProvider;

  private ExternalWesternUnionViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public ExternalWesternUnionViewModel get(ExternalWesternUnionViewModel.State state) {
    // Every call constructs a new view model.
    return newInstance(state, apiManagerProvider.get());
  }

  public static ExternalWesternUnionViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new ExternalWesternUnionViewModel_Factory(apiManagerProvider);
  }

  public static ExternalWesternUnionViewModel newInstance(ExternalWesternUnionViewModel.State state,
      ApiManager apiManager) {
    return new ExternalWesternUnionViewModel(state, apiManager);
  }
}
