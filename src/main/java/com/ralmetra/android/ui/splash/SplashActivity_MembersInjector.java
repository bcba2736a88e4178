package com.ralmetra.android.ui.splash;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields of an already constructed SplashActivity. SessionManager and ApiManager belong to
 * the base activity, while Tracker is declared on SplashActivity itself.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public SplashActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Tracker> trackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new SplashActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base class fields are set first through the base injector, so the activity's own field is
    // assigned last.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    // Each injectMembers call resolves fresh values from the Providers. Scoping decides whether
    // those are shared.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so tracker must stay non-private and visible within this package.
   */
  public static void injectTracker(SplashActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
