package com.ralmetra.android.ui.settings.security;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds UpdateSecurityQuestionsViewModel from a caller-supplied State plus injected managers. It
 * holds Providers, not instances, so each create call resolves dependencies at that moment.
 */
public final class UpdateSecurityQuestionsViewModel_AssistedFactory implements UpdateSecurityQuestionsViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Tracker> tracker;

  @Inject
  public UpdateSecurityQuestionsViewModel_AssistedFactory(Provider<ApiManager> apiManager,
      Provider<SessionManager> sessionManager, Provider<Tracker> tracker) {
    this.apiManager = apiManager;
    this.sessionManager = sessionManager;
    this.tracker = tracker;
  }

  @Override
  public UpdateSecurityQuestionsViewModel create(UpdateSecurityQuestionsViewModel.State state) {
    // Argument order must match the view model constructor: state first, then ApiManager,
    // SessionManager (the tracker this factory holds is no longer one of its arguments).
    return new UpdateSecurityQuestionsViewModel(state, apiManager.get(), sessionManager.get());
  }
}
