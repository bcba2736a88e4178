/*
 * Builds SupportLandingViewModel instances from two kinds of input. The State is supplied by the
 * caller at creation time, while ApiManager and FirebaseAnalytics are pulled from providers at
 * that same moment. It implements no interface itself; SupportLandingViewModel_Factory_Impl adapts
 * it to SupportLandingViewModel.Factory.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Provider;

public final class SupportLandingViewModel_Factory {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private SupportLandingViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Each call asks both providers again, so whether the instances are shared depends on how those
   * providers are scoped.
   */
  public SupportLandingViewModel get(SupportLandingViewModel.State state) {
    return newInstance(state, apiManagerProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static SupportLandingViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportLandingViewModel_Factory(apiManagerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Lets callers construct the view model with explicit dependencies and no providers.
   */
  public static SupportLandingViewModel newInstance(SupportLandingViewModel.State state,
      ApiManager apiManager, FirebaseAnalytics firebaseAnalytics) {
    return new SupportLandingViewModel(state, apiManager, firebaseAnalytics);
  }
}
