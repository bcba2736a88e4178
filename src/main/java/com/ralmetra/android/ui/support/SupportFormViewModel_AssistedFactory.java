package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates SupportFormViewModel from runtime State, resolving SessionManager, ApiManager and
 * FirebaseAnalytics on every create call.
 */
public final class SupportFormViewModel_AssistedFactory implements SupportFormViewModel.Factory {
  private final Provider<SessionManager> sessionManager;

  private final Provider<ApiManager> apiManager;

  private final Provider<FirebaseAnalytics> firebaseAnalytics;

  @Inject
  public SupportFormViewModel_AssistedFactory(Provider<SessionManager> sessionManager,
      Provider<ApiManager> apiManager, Provider<FirebaseAnalytics> firebaseAnalytics) {
    this.sessionManager = sessionManager;
    this.apiManager = apiManager;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  @Override
  public SupportFormViewModel create(SupportFormViewModel.State state) {
    // Order here is state, SessionManager, ApiManager, FirebaseAnalytics, which differs from the
    // other factories that pass ApiManager first.
    return new SupportFormViewModel(state, sessionManager.get(), apiManager.get(), firebaseAnalytics.get());
  }
}
