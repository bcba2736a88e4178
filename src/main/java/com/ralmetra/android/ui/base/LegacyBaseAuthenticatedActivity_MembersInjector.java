/*
 * Injects a LegacyBaseAuthenticatedActivity the same way BaseUserActivity is injected. The
 * inherited SessionManager and ApiManager are assigned through BaseActivity_MembersInjector's
 * static setters, then this class sets the AuthenticationMonitor. create stores the three
 * providers, and injectMembers pulls one value from each in that order.
 */
package com.ralmetra.android.ui.base;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegacyBaseAuthenticatedActivity_MembersInjector implements MembersInjector<LegacyBaseAuthenticatedActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private LegacyBaseAuthenticatedActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
  }

  public static MembersInjector<LegacyBaseAuthenticatedActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    return new LegacyBaseAuthenticatedActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider);
  }

  @Override
  public void injectMembers(LegacyBaseAuthenticatedActivity instance) {
    // Calling the base setters directly means this injector, not a BaseActivity_MembersInjector,
    // decides which providers fill the inherited fields. Any field later added to BaseActivity's
    // injection must also be set here.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    // The monitor is assigned last, so an exception from either base provider leaves it unset.
    injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
  }

  public static void injectAuthenticationMonitor(LegacyBaseAuthenticatedActivity instance,
      AuthenticationMonitor authenticationMonitor) {
    // The field is assigned directly, so it must be reachable from this package.
    instance.authenticationMonitor = authenticationMonitor;
  }
}
