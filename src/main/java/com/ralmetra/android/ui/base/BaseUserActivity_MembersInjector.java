/*
 * Injects a BaseUserActivity in two stages. First, the SessionManager and ApiManager it inherits
 * from BaseActivity go through BaseActivity_MembersInjector's static setters; then its own
 * AuthenticationMonitor is set here. create captures all three providers, and injectMembers
 * fetches one value from each per call.
 */
package com.ralmetra.android.ui.base;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseUserActivity_MembersInjector implements MembersInjector<BaseUserActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private BaseUserActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
  }

  public static MembersInjector<BaseUserActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    return new BaseUserActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider);
  }

  @Override
  public void injectMembers(BaseUserActivity instance) {
    // The base class's static setters are called instead of a BaseActivity_MembersInjector
    // instance, so the inherited fields receive this injector's providers. A field injected into
    // BaseActivity stays unset on these activities unless a matching call appears here.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
  }

  public static void injectAuthenticationMonitor(BaseUserActivity instance,
      AuthenticationMonitor authenticationMonitor) {
    // This setter only touches the subclass field, and the base fields never pass through it.
    instance.authenticationMonitor = authenticationMonitor;
  }
}
