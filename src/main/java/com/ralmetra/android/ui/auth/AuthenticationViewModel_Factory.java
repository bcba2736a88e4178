/*
 * Assembles AuthenticationViewModel objects that need a caller-supplied State as well as four
 * injected services. create captures the providers once; get takes the State at call time,
 * resolves all four providers and passes everything to newInstance in constructor order. The class
 * does not implement Dagger's Factory, whose get takes no argument;
 * AuthenticationViewModel_Factory_Impl wraps it to expose AuthenticationViewModel.Factory.
 */
package com.ralmetra.android.ui.auth;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Provider;

public final class AuthenticationViewModel_Factory {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResManager> resourceManagerProvider;

  private AuthenticationViewModel_Factory(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resourceManagerProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * The State is passed through as given rather than taken from a provider. The four services are
   * resolved on every call, so each view model receives whatever the providers return at that
   * moment.
   */
  public AuthenticationViewModel get(AuthenticationViewModel.State state) {
    return newInstance(state, firebaseAnalyticsUtilProvider.get(), apiManagerProvider.get(), sessionManagerProvider.get(), resourceManagerProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resourceManagerProvider) {
    return new AuthenticationViewModel_Factory(firebaseAnalyticsUtilProvider, apiManagerProvider, sessionManagerProvider, resourceManagerProvider);
  }

  public static AuthenticationViewModel newInstance(AuthenticationViewModel.State state,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiManager apiManager,
      SessionManager sessionManager, ResManager resourceManager) {
    return new AuthenticationViewModel(state, firebaseAnalyticsUtil, apiManager, sessionManager, resourceManager);
  }
}
