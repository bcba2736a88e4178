/*
 * Sets an ExternalWesternUnionActivity's session manager, API manager and authentication monitor.
 * Each value is drawn from its provider and handed to the base-class injector helpers, because all
 * three fields are declared in the base activities. The providers are stored once and resolved
 * only when injectMembers runs.
 */
package com.ralmetra.android.ui.transfer.external;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.BaseUserActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injectable fields from providers; they all belong to its base classes and
 * are set through the base injectors.
 */
public final class ExternalWesternUnionActivity_MembersInjector implements MembersInjector<ExternalWesternUnionActivity> {
  /**
   * Providers are kept rather than instances, so each injection resolves its dependencies at call
   * time.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  public ExternalWesternUnionActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
  }

  /**
   * Static factory equivalent to the constructor; it resolves none of the providers.
   */
  public static MembersInjector<ExternalWesternUnionActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider) {
    return new ExternalWesternUnionActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider);
  }

  /**
   * Every call invokes get() on all three providers, so whether instances are shared depends on
   * how those providers are scoped. The BaseActivity fields are set before the BaseUserActivity
   * field.
   */
  @Override
  public void injectMembers(ExternalWesternUnionActivity instance) {
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
  }
}
