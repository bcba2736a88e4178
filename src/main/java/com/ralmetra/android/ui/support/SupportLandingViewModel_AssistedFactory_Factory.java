/*
 * Backs injection of the landing assisted factory. The static create wraps the two Providers in
 * this Factory, and get passes them to newInstance. newInstance builds a new assisted factory,
 * whose create later resolves the Providers for each view model.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the landing assisted factory. The ApiManager and FirebaseAnalytics Providers
 * are passed on, not resolved.
 */
public final class SupportLandingViewModel_AssistedFactory_Factory implements Factory<SupportLandingViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SupportLandingViewModel_AssistedFactory_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Nothing is cached, so each call constructs another assisted factory over the same Providers.
   */
  @Override
  public SupportLandingViewModel_AssistedFactory get() {
    return newInstance(apiManagerProvider, firebaseAnalyticsProvider);
  }

  public static SupportLandingViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportLandingViewModel_AssistedFactory_Factory(apiManagerProvider, firebaseAnalyticsProvider);
  }

  /**
   * The order is ApiManager then FirebaseAnalytics. This matches the assisted factory constructor
   * and the view model's arguments after State.
   */
  public static SupportLandingViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportLandingViewModel_AssistedFactory(apiManagerProvider, firebaseAnalyticsProvider);
  }
}
