/*
 * Sets the cash pickup bank-details fragment's submit view model, analytics helper and session
 * manager after the fragment is built. create keeps the three providers, and injectMembers takes
 * one value from each and writes it through the static setters in that order. The view model type
 * is CashPickUpSubmitViewModel, the same type the fraud-warning fragment's injector uses. Every
 * setter assigns a fragment field directly, so those fields must stay visible to this package.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashPickUpProviderBankDetailsDropDownFragment_MembersInjector implements MembersInjector<CashPickUpProviderBankDetailsDropDownFragment> {
  // Its value type matches the fraud-warning injector's provider; whether both fragments get one
  // instance depends on the provider passed in.
  private final Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private CashPickUpProviderBankDetailsDropDownFragment_MembersInjector(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cashPickUpSubmitViewModelProvider = cashPickUpSubmitViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(CashPickUpProviderBankDetailsDropDownFragment instance) {
    // Each provider's get() runs once per call, so injecting the same fragment twice replaces all
    // three fields.
    injectCashPickUpSubmitViewModel(instance, cashPickUpSubmitViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Parameter order must match the constructor's order, and injectMembers assigns the fields in
  // that same order.
  public static MembersInjector<CashPickUpProviderBankDetailsDropDownFragment> create(
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashPickUpProviderBankDetailsDropDownFragment_MembersInjector(cashPickUpSubmitViewModelProvider, firebaseAnalyticsUtilProvider, sessionManagerProvider);
  }

  public static void injectCashPickUpSubmitViewModel(
      CashPickUpProviderBankDetailsDropDownFragment instance,
      CashPickUpSubmitViewModel cashPickUpSubmitViewModel) {
    instance.cashPickUpSubmitViewModel = cashPickUpSubmitViewModel;
  }

  public static void injectFirebaseAnalyticsUtil(
      CashPickUpProviderBankDetailsDropDownFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  // Assigns the field directly with no null check.
  public static void injectSessionManager(
      CashPickUpProviderBankDetailsDropDownFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
