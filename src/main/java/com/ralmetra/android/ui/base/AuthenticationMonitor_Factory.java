package com.ralmetra.android.ui.base;

import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthenticationMonitor, which needs the SessionManager.
 */
public final class AuthenticationMonitor_Factory implements Factory<AuthenticationMonitor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AuthenticationMonitor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The provider is resolved on every get(), so each call builds a new monitor rather than caching
   * one.
   */
  @Override
  public AuthenticationMonitor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AuthenticationMonitor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthenticationMonitor_Factory(sessionManagerProvider);
  }

  /**
   * Arguments match the AuthenticationMonitor constructor; changing either side breaks this call.
   */
  public static AuthenticationMonitor newInstance(SessionManager sessionManager) {
    return new AuthenticationMonitor(sessionManager);
  }
}
