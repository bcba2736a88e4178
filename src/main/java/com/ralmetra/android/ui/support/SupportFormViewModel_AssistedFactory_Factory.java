/*
 * The static create builds this Factory around three Providers, and get hands them to newInstance,
 * which constructs the assisted factory. That factory resolves SessionManager, ApiManager and
 * FirebaseAnalytics only when it creates a view model from runtime State, so resolution happens
 * once per view model and not once per Factory.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the support form assisted factory. All three Providers are forwarded without
 * resolving them.
 */
public final class SupportFormViewModel_AssistedFactory_Factory implements Factory<SupportFormViewModel_AssistedFactory> {
  /**
   * Held for the life of this Factory and shared by every assisted factory that get returns.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SupportFormViewModel_AssistedFactory_Factory(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Returns a new assisted factory on each call. Two results hold the same Provider instances but
   * are distinct objects.
   */
  @Override
  public SupportFormViewModel_AssistedFactory get() {
    return newInstance(sessionManagerProvider, apiManagerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Static entry point that does the same as calling the public constructor with the same three
   * Providers.
   */
  public static SupportFormViewModel_AssistedFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportFormViewModel_AssistedFactory_Factory(sessionManagerProvider, apiManagerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Keep the argument order, SessionManager, ApiManager then FirebaseAnalytics, in line with the
   * assisted factory constructor.
   */
  public static SupportFormViewModel_AssistedFactory newInstance(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportFormViewModel_AssistedFactory(sessionManagerProvider, apiManagerProvider, firebaseAnalyticsProvider);
  }
}
