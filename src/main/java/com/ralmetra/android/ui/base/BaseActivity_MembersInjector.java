/*
 * Gives a BaseActivity its SessionManager and ApiManager. create keeps the two providers, and
 * injectMembers fetches both and assigns them through static setters. The setters are public so
 * that the injectors for subclasses such as BaseUserActivity and LegacyBaseAuthenticatedActivity
 * can reuse them for the inherited fields.
 */
package com.ralmetra.android.ui.base;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private BaseActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new BaseActivity_MembersInjector(sessionManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    // The SessionManager is set first, so a failure in apiManagerProvider.get() leaves the
    // activity with a session manager but no API manager.
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiManager(BaseActivity instance, ApiManager apiManager) {
    // Plain field writes like this one are what the subclass injectors call for the inherited
    // fields.
    instance.apiManager = apiManager;
  }
}
