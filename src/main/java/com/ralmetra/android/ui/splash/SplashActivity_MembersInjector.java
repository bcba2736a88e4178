package com.ralmetra.android.ui.splash;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields of an already constructed SplashActivity. SessionManager and ApiManager belong to
 * the base activity; SplashActivity declares no field of its own.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SplashActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new SplashActivity_MembersInjector(sessionManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Both fields belong to the base class and are set through the base injector. Each
    // injectMembers call resolves fresh values from the Providers. Scoping decides whether those
    // are shared.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
  }
}
