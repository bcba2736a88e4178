/*
 * Sets the analytics and session fields of a CashPickUpWuReceiptPageFragment from two Dagger
 * providers. create only stores the providers. injectMembers then fetches both values and writes
 * each one through its own static setter.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Unlike the other cash pick-up injectors, this one supplies no view model, so the fragment
 * receives only these two dependencies.
 */
public final class CashPickUpWuReceiptPageFragment_MembersInjector implements MembersInjector<CashPickUpWuReceiptPageFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private CashPickUpWuReceiptPageFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CashPickUpWuReceiptPageFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashPickUpWuReceiptPageFragment_MembersInjector(
        firebaseAnalyticsUtilProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CashPickUpWuReceiptPageFragment instance) {
    // Each value is fetched only at injection time, not when the injector is created.
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectFirebaseAnalyticsUtil(CashPickUpWuReceiptPageFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectSessionManager(CashPickUpWuReceiptPageFragment instance,
      SessionManager sessionManager) {
    // The field is set by direct assignment, so a later call replaces the stored value.
    instance.sessionManager = sessionManager;
  }
}
