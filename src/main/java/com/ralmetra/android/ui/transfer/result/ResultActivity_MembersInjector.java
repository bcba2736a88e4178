/*
 * Fills a ResultActivity's fields from four providers. The session manager and API manager go into
 * fields from its base activity, the authentication monitor goes into the authenticated base class
 * and the view model goes into its own field. Instances are built only through create, and each
 * injectMembers call asks every provider for a value once.
 */
package com.ralmetra.android.ui.transfer.result;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<ResultViewModel> viewModelProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private ResultActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ResultViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    // Base-class fields are filled first and the activity's own view model last, so every field is
    // set when injectMembers returns.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ResultActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ResultViewModel> viewModelProvider) {
    return new ResultActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider);
  }

  /**
   * This writes the package-private field directly, which needs this class to be in the same
   * package as ResultActivity; it can also be called on its own with any view model.
   */
  public static void injectViewModel(ResultActivity instance, ResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
