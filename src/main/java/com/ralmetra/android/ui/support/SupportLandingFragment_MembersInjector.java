/*
 * Sets SupportLandingFragment.sessionManager from a provider. Each injectMembers call asks the
 * provider again and writes the result straight into the field, which therefore cannot be private.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportLandingFragment_MembersInjector implements MembersInjector<SupportLandingFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private SupportLandingFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(SupportLandingFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The only way to obtain an injector, because the constructor is private.
   */
  public static MembersInjector<SupportLandingFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SupportLandingFragment_MembersInjector(sessionManagerProvider);
  }

  /**
   * Static, so a caller that already has a SessionManager can assign it without a provider.
   */
  public static void injectSessionManager(SupportLandingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
