/*
 * Performs Dagger field injection for WuToBankAccountFragment. create stores a SessionManager
 * Provider and a FirebaseAnalyticsUtil Provider, and injectMembers writes one value from each into
 * the fragment's fields through the static setters.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WuToBankAccountFragment_MembersInjector implements MembersInjector<WuToBankAccountFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Public alongside create, so either can build the injector.
   */
  public WuToBankAccountFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<WuToBankAccountFragment> create(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new WuToBankAccountFragment_MembersInjector(sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(WuToBankAccountFragment instance) {
    // sessionManager is assigned first, so a throwing analytics Provider leaves only the analytics
    // field unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectSessionManager(WuToBankAccountFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalyticsUtil(WuToBankAccountFragment instance, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
