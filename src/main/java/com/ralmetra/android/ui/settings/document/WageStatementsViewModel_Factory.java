/*
 * Builds WageStatementsViewModel objects for Dagger from three providers: environment, API manager
 * and session manager. create stores the providers, get draws one value from each and passes them
 * to newInstance, and newInstance calls the constructor with the arguments in that order. Nothing
 * is cached, so each get builds a fresh view model.
 */
package com.ralmetra.android.ui.settings.document;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WageStatementsViewModel_Factory implements Factory<WageStatementsViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private WageStatementsViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WageStatementsViewModel get() {
    // The three get calls run left to right, so the environment is resolved first and the session
    // manager last. A failure in any of them stops construction.
    return newInstance(environmentProvider.get(), apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static WageStatementsViewModel_Factory create(Provider<Environment> environmentProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new WageStatementsViewModel_Factory(environmentProvider, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * This path skips the providers for callers that already hold all three dependencies, and its
   * argument order must match the constructor's.
   */
  public static WageStatementsViewModel newInstance(Environment environment, ApiManager apiManager,
      SessionManager sessionManager) {
    return new WageStatementsViewModel(environment, apiManager, sessionManager);
  }
}
