/*
 * Builds SupportFormViewModel instances: the caller supplies the State, and the session manager,
 * API manager and analytics come from providers. get takes a fresh value from each provider on
 * every call and passes all four to newInstance, which just calls the constructor. The private
 * constructor means instances come from create.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Provider;

public final class SupportFormViewModel_Factory {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private SupportFormViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Arguments follow the constructor's parameter order: state, session manager, API manager,
   * analytics.
   */
  public SupportFormViewModel get(SupportFormViewModel.State state) {
    return newInstance(state, sessionManagerProvider.get(), apiManagerProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static SupportFormViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SupportFormViewModel_Factory(sessionManagerProvider, apiManagerProvider, firebaseAnalyticsProvider);
  }

  public static SupportFormViewModel newInstance(SupportFormViewModel.State state,
      SessionManager sessionManager, ApiManager apiManager, FirebaseAnalytics firebaseAnalytics) {
    return new SupportFormViewModel(state, sessionManager, apiManager, firebaseAnalytics);
  }
}
