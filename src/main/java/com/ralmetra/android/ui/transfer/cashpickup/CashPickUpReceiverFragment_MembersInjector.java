/*
 * Fills the three dependency fields of a CashPickUpReceiverFragment that already exists, using
 * Dagger providers. create only stores the providers and does not call them. Each injectMembers
 * call asks every provider for a value and passes it to a static setter that writes the fragment's
 * field directly. Because the setters assign the fields from outside the fragment class, those
 * fields cannot be private.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashPickUpReceiverFragment_MembersInjector implements MembersInjector<CashPickUpReceiverFragment> {
  private final Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor is private, so instances can only come from create.
   */
  private CashPickUpReceiverFragment_MembersInjector(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cashPickUpSubmitViewModelProvider = cashPickUpSubmitViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CashPickUpReceiverFragment> create(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashPickUpReceiverFragment_MembersInjector(
        cashPickUpSubmitViewModelProvider, firebaseAnalyticsUtilProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CashPickUpReceiverFragment instance) {
    // The providers are read here rather than in create, so each injection gets whatever its
    // provider supplies at that moment, and nothing checks the value for null before it is stored.
    injectCashPickUpSubmitViewModel(instance, cashPickUpSubmitViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static setters can be called on their own to set a single field without touching the
   * others.
   */
  public static void injectCashPickUpSubmitViewModel(CashPickUpReceiverFragment instance,
      CashPickUpSubmitViewModel cashPickUpSubmitViewModel) {
    instance.cashPickUpSubmitViewModel = cashPickUpSubmitViewModel;
  }

  public static void injectFirebaseAnalyticsUtil(CashPickUpReceiverFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectSessionManager(CashPickUpReceiverFragment instance,
      SessionManager sessionManager) {
    // This is a plain field write, so calling it again replaces the value stored earlier.
    instance.sessionManager = sessionManager;
  }
}
