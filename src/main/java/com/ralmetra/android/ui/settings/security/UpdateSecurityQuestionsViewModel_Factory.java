/*
 * Builds UpdateSecurityQuestionsViewModel instances from a caller-supplied State plus an
 * ApiManager and a SessionManager taken from Dagger providers. create stores the two providers
 * once. get then resolves both providers on every call and passes all three values to newInstance,
 * which only calls the constructor.
 */
package com.ralmetra.android.ui.settings.security;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Provider;

public final class UpdateSecurityQuestionsViewModel_Factory {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private UpdateSecurityQuestionsViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The providers are read when get is called, not when the factory is built, so each view model
   * receives whatever the providers yield at that moment.
   */
  public UpdateSecurityQuestionsViewModel get(UpdateSecurityQuestionsViewModel.State args) {
    return newInstance(args, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static UpdateSecurityQuestionsViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new UpdateSecurityQuestionsViewModel_Factory(apiManagerProvider, sessionManagerProvider);
  }

  public static UpdateSecurityQuestionsViewModel newInstance(UpdateSecurityQuestionsViewModel.State args,
      ApiManager apiManager, SessionManager sessionManager) {
    return new UpdateSecurityQuestionsViewModel(args, apiManager, sessionManager);
  }
}
