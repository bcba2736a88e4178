/*
 * Fills the view model, session and analytics fields of a CashPickUpSenderInfoFragment from Dagger
 * providers. create keeps the providers unused until injectMembers runs. injectMembers then takes
 * one value from each provider in turn and hands it to a static setter that assigns the matching
 * field. Each setter writes only its own field, so the order of the three calls changes nothing in
 * the fragment's final state.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger uses field injection here because the fragment object already exists when injection
 * happens.
 */
public final class CashPickUpSenderInfoFragment_MembersInjector implements MembersInjector<CashPickUpSenderInfoFragment> {
  private final Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * The parameter order matches create and must line up with the provider types, because all three
   * are stored without any reordering.
   */
  private CashPickUpSenderInfoFragment_MembersInjector(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.cashPickUpSubmitViewModelProvider = cashPickUpSubmitViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<CashPickUpSenderInfoFragment> create(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new CashPickUpSenderInfoFragment_MembersInjector(
        cashPickUpSubmitViewModelProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(CashPickUpSenderInfoFragment instance) {
    // A provider is called again on every injectMembers call, so injecting the same fragment twice
    // asks each provider twice.
    injectCashPickUpSubmitViewModel(instance, cashPickUpSubmitViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectCashPickUpSubmitViewModel(CashPickUpSenderInfoFragment instance,
      CashPickUpSubmitViewModel cashPickUpSubmitViewModel) {
    // This assignment bypasses any setter on the fragment, so the field must be visible within
    // this package.
    instance.cashPickUpSubmitViewModel = cashPickUpSubmitViewModel;
  }

  public static void injectSessionManager(CashPickUpSenderInfoFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * If a null is passed here, it is stored as given.
   */
  public static void injectFirebaseAnalyticsUtil(CashPickUpSenderInfoFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
