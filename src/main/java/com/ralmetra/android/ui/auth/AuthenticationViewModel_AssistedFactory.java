/*
 * Builds AuthenticationViewModel instances that need a State supplied by the caller alongside
 * injected services. The constructor stores providers rather than values, so each create call
 * resolves its dependencies at that moment. Every call returns a new view model.
 */
package com.ralmetra.android.ui.auth;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthenticationViewModel_AssistedFactory implements AuthenticationViewModel.Factory {
  private final Provider<Tracker> tracker;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtil;

  private final Provider<ApiManager> apiManager;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ResManager> resourceManager;

  @Inject
  public AuthenticationViewModel_AssistedFactory(Provider<Tracker> tracker,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtil, Provider<ApiManager> apiManager,
      Provider<SessionManager> sessionManager, Provider<ResManager> resourceManager) {
    this.tracker = tracker;
    this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    this.apiManager = apiManager;
    this.sessionManager = sessionManager;
    this.resourceManager = resourceManager;
  }

  @Override
  public AuthenticationViewModel create(AuthenticationViewModel.State state) {
    // Passes state through unchanged and reads four providers here: the analytics util and the
    // API, session and resource managers.
    return new AuthenticationViewModel(state, firebaseAnalyticsUtil.get(), apiManager.get(), sessionManager.get(), resourceManager.get());
  }
}
