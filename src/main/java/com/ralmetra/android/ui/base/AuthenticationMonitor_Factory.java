package com.ralmetra.android.ui.base;

import android.app.Activity;

import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthenticationMonitor, which needs the hosting Activity and the
 * SessionManager.
 */
public final class AuthenticationMonitor_Factory implements Factory<AuthenticationMonitor> {
  private final Provider<Activity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AuthenticationMonitor_Factory(Provider<Activity> activityProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Both providers are resolved on every get(), so each call builds a new monitor rather than
   * caching one.
   */
  @Override
  public AuthenticationMonitor get() {
    return newInstance(activityProvider.get(), sessionManagerProvider.get());
  }

  public static AuthenticationMonitor_Factory create(Provider<Activity> activityProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthenticationMonitor_Factory(activityProvider, sessionManagerProvider);
  }

  /**
   * Argument order matches the AuthenticationMonitor constructor; reordering either side breaks
   * this call.
   */
  public static AuthenticationMonitor newInstance(Activity activity,
      SessionManager sessionManager) {
    return new AuthenticationMonitor(activity, sessionManager);
  }
}
