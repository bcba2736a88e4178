/*
 * Fills the two injected fields of an AuthenticationFragment. create stores a SessionManager
 * provider and a FirebaseAnalyticsUtil provider. On each call, injectMembers resolves both
 * providers and assigns the results through the static inject methods, which write straight to the
 * fragment's fields and can also be called on their own.
 */
package com.ralmetra.android.ui.auth;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private AuthenticationFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new AuthenticationFragment_MembersInjector(sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // Each injection fetches a value from its provider at this moment, so whether the fragment
    // shares a SessionManager with other objects depends on how that provider is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectSessionManager(AuthenticationFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalyticsUtil(AuthenticationFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
