/*
 * Implements SupportLandingViewModel.Factory so that callers supply only the State and the two
 * injected Providers fill in the rest.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates SupportLandingViewModel with runtime State and an ApiManager and FirebaseAnalytics
 * resolved per create call.
 */
public final class SupportLandingViewModel_AssistedFactory implements SupportLandingViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  @Inject
  public SupportLandingViewModel_AssistedFactory(Provider<ApiManager> apiManager,
      Provider<FirebaseAnalytics> firebaseAnalytics) {
    this.apiManager = apiManager;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Each call fetches both dependencies anew and returns a distinct view model. Whether the
   * fetched objects are shared depends on how the graph scopes them.
   */
  @Override
  public SupportLandingViewModel create(SupportLandingViewModel.State state) {
    return new SupportLandingViewModel(state, apiManager.get(), firebaseAnalytics.get());
  }
}
