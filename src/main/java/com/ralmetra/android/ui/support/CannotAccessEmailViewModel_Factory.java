/*
 * Creates a CannotAccessEmailViewModel from a caller-given State plus an ApiManager fetched from
 * the stored provider on each get call. newInstance is the plain constructor call that get
 * delegates to.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Provider;

public final class CannotAccessEmailViewModel_Factory {
  private final Provider<ApiManager> apiManagerProvider;

  private CannotAccessEmailViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public CannotAccessEmailViewModel get(CannotAccessEmailViewModel.State arg) {
    return newInstance(arg, apiManagerProvider.get());
  }

  public static CannotAccessEmailViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new CannotAccessEmailViewModel_Factory(apiManagerProvider);
  }

  public static CannotAccessEmailViewModel newInstance(CannotAccessEmailViewModel.State arg, ApiManager apiManager) {
    return new CannotAccessEmailViewModel(arg, apiManager);
  }
}
