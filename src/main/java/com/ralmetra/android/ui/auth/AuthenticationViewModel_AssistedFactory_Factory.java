/*
 * Dagger factory that produces AuthenticationViewModel_AssistedFactory objects from five providers
 * held for its whole lifetime. get passes the providers themselves, not their values, to
 * newInstance. As a result, nothing is resolved until the assisted factory's create runs. The
 * static create builds this factory and newInstance builds the assisted factory directly, so other
 * code can construct either one without calling get.
 */
package com.ralmetra.android.ui.auth;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_AssistedFactory_Factory implements Factory<AuthenticationViewModel_AssistedFactory> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResManager> resourceManagerProvider;

  public AuthenticationViewModel_AssistedFactory_Factory(Provider<Tracker> trackerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resourceManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AuthenticationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; no instance is cached here.
    return newInstance(trackerProvider, firebaseAnalyticsUtilProvider, apiManagerProvider, sessionManagerProvider, resourceManagerProvider);
  }

  /**
   * Only stores the providers; none of them is read at this point.
   */
  public static AuthenticationViewModel_AssistedFactory_Factory create(
      Provider<Tracker> trackerProvider, Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resourceManagerProvider) {
    return new AuthenticationViewModel_AssistedFactory_Factory(trackerProvider, firebaseAnalyticsUtilProvider, apiManagerProvider, sessionManagerProvider, resourceManagerProvider);
  }

  /**
   * Builds the assisted factory directly from the given providers, the same path get uses.
   */
  public static AuthenticationViewModel_AssistedFactory newInstance(Provider<Tracker> tracker,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtil, Provider<ApiManager> apiManager,
      Provider<SessionManager> sessionManager, Provider<ResManager> resourceManager) {
    return new AuthenticationViewModel_AssistedFactory(tracker, firebaseAnalyticsUtil, apiManager, sessionManager, resourceManager);
  }
}
