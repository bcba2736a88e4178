/*
 * Performs Dagger field injection for TransferMethodsFragment. Two Providers are kept, and
 * injectMembers assigns a fresh value from each to the fragment's firebaseAnalyticsUtil and
 * sessionManager fields, in that order.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMethodsFragment_MembersInjector implements MembersInjector<TransferMethodsFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Public, so the component can construct the injector directly as well as through create.
   */
  public TransferMethodsFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TransferMethodsFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TransferMethodsFragment_MembersInjector(firebaseAnalyticsUtilProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TransferMethodsFragment instance) {
    // If the analytics Provider throws, sessionManager is left unset as well.
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters also allow a value to be assigned directly, without going through a
   * Provider.
   */
  public static void injectFirebaseAnalyticsUtil(TransferMethodsFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectSessionManager(TransferMethodsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
