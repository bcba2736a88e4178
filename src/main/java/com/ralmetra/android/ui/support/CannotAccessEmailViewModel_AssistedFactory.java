package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates CannotAccessEmailViewModel with runtime State plus the injected ApiManager, resolved on
 * each create call (the Tracker it holds is no longer a constructor argument).
 */
public final class CannotAccessEmailViewModel_AssistedFactory implements CannotAccessEmailViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  private final Provider<Tracker> tracker;

  @Inject
  public CannotAccessEmailViewModel_AssistedFactory(Provider<ApiManager> apiManager,
      Provider<Tracker> tracker) {
    this.apiManager = apiManager;
    this.tracker = tracker;
  }

  @Override
  public CannotAccessEmailViewModel create(CannotAccessEmailViewModel.State state) {
    // Constructor order is state, ApiManager.
    return new CannotAccessEmailViewModel(state, apiManager.get());
  }
}
