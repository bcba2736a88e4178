/*
 * Fills an AuthenticationActivity through the static setters of BaseActivity_MembersInjector, so
 * fields declared on the base class are set by the base injector's logic. Each injectMembers call
 * asks both providers again. Whether activities share instances therefore depends on how those
 * providers are scoped.
 */
package com.ralmetra.android.ui.auth;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects members into an AuthenticationActivity: the two BaseActivity fields.
 */
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public AuthenticationActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new AuthenticationActivity_MembersInjector(sessionManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // The session manager is injected before the API manager. Neither provider is read until this
    // call.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
  }
}
