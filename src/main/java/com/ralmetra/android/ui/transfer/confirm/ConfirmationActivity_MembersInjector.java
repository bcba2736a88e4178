/*
 * Fills the @Inject fields of a ConfirmationActivity through Dagger's MembersInjector contract.
 * injectMembers takes one instance from each of the four providers. It sets the session manager
 * and API manager through BaseActivity's injector and the authentication monitor through
 * LegacyBaseAuthenticatedActivity's injector. Only then does it set the activity's own view model.
 * Instances come only from create, since the constructor is private.
 */
package com.ralmetra.android.ui.transfer.confirm;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmationActivity_MembersInjector
    implements MembersInjector<ConfirmationActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<ConfirmationViewModel> viewModelProvider;

  private ConfirmationActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ConfirmationViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ConfirmationActivity instance) {
    // Each provider's get() is called once per injection, so whether instances are shared across
    // activities depends on the providers' scopes, not on this class.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ConfirmationViewModel> viewModelProvider) {
    // Stores the providers without calling them; nothing is resolved until injectMembers runs.
    return new ConfirmationActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, which requires viewModel in ConfirmationActivity to be visible
   * within this package rather than private.
   */
  public static void injectViewModel(ConfirmationActivity instance,
      ConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
