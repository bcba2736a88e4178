/*
 * Injects an OnDemandTransferActivity, covering both the members it inherits and its own view
 * model. injectMembers sets the session manager and API manager through the base activity's
 * injector. It sets the authentication monitor through the legacy authenticated activity's
 * injector. Only the view model goes through this class's own static method. The base-class
 * members are set before the subclass's view model, and the delegate calls follow the activity's
 * class hierarchy, so changing that hierarchy means changing these calls too.
 */
package com.ralmetra.android.ui.transfer.bank.compose;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandTransferActivity_MembersInjector implements MembersInjector<OnDemandTransferActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<OnDemandTransferActivityViewModel> onDemandTransferActivityViewModelProvider;

  private OnDemandTransferActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<OnDemandTransferActivityViewModel> onDemandTransferActivityViewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.onDemandTransferActivityViewModelProvider = onDemandTransferActivityViewModelProvider;
  }

  /**
   * Each provider is queried once per injection, in the order written. Nothing in this method
   * checks the results for null, so whatever a provider returns is handed on to the activity.
   */
  @Override
  public void injectMembers(OnDemandTransferActivity instance) {
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectOnDemandTransferActivityViewModel(instance, onDemandTransferActivityViewModelProvider.get());
  }

  public static MembersInjector<OnDemandTransferActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<OnDemandTransferActivityViewModel> onDemandTransferActivityViewModelProvider) {
    return new OnDemandTransferActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, onDemandTransferActivityViewModelProvider);
  }

  /**
   * Assigns the field directly, so the activity's onDemandTransferActivityViewModel must be
   * reachable from this package rather than private.
   */
  public static void injectOnDemandTransferActivityViewModel(OnDemandTransferActivity instance,
      OnDemandTransferActivityViewModel onDemandTransferActivityViewModel) {
    instance.onDemandTransferActivityViewModel = onDemandTransferActivityViewModel;
  }
}
