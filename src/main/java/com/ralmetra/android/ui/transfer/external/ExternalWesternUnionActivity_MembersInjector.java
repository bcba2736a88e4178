package com.ralmetra.android.ui.transfer.external;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.BaseUserActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injectable fields from providers; base-class fields are set through the
 * base injectors so this class only writes its own tracker field.
 */
public final class ExternalWesternUnionActivity_MembersInjector implements MembersInjector<ExternalWesternUnionActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<Tracker> trackerProvider;

  public ExternalWesternUnionActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<Tracker> trackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ExternalWesternUnionActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<Tracker> trackerProvider) {
    return new ExternalWesternUnionActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ExternalWesternUnionActivity instance) {
    // Each provider is asked at injection time, so scoping of the bound types decides whether
    // instances are shared or fresh per activity.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static so other injectors or tests can set the tracker directly without building this
   * injector.
   */
  public static void injectTracker(ExternalWesternUnionActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
