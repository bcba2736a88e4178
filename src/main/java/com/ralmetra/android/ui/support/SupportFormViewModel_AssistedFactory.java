package com.ralmetra.android.ui.support;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates SupportFormViewModel from runtime State, resolving SessionManager and ApiManager on
 * every create call.
 */
public final class SupportFormViewModel_AssistedFactory implements SupportFormViewModel.Factory {
  private final Provider<SessionManager> sessionManager;

  private final Provider<ApiManager> apiManager;

  @Inject
  public SupportFormViewModel_AssistedFactory(Provider<SessionManager> sessionManager,
      Provider<ApiManager> apiManager) {
    this.sessionManager = sessionManager;
    this.apiManager = apiManager;
  }

  @Override
  public SupportFormViewModel create(SupportFormViewModel.State state) {
    // Order here is state, SessionManager, ApiManager, which differs from the other factories that
    // pass ApiManager first.
    return new SupportFormViewModel(state, sessionManager.get(), apiManager.get());
  }
}
