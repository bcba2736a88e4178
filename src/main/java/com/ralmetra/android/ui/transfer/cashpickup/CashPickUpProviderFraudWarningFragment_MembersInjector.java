/*
 * Sets the cash pickup fraud-warning fragment's analytics helper and submit view model after the
 * fragment is built. Each injectMembers call takes one value from each provider and writes it
 * through the static setters, analytics first. It takes the same CashPickUpSubmitViewModel type as
 * the bank-details injector.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashPickUpProviderFraudWarningFragment_MembersInjector implements MembersInjector<CashPickUpProviderFraudWarningFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider;

  private CashPickUpProviderFraudWarningFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.cashPickUpSubmitViewModelProvider = cashPickUpSubmitViewModelProvider;
  }

  @Override
  public void injectMembers(CashPickUpProviderFraudWarningFragment instance) {
    // Analytics is assigned before the view model, the reverse of the bank-details injector;
    // neither setter depends on the other.
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectCashPickUpSubmitViewModel(instance, cashPickUpSubmitViewModelProvider.get());
  }

  // Takes the analytics provider first, unlike the bank-details injector's create, so callers must
  // pass arguments in this order.
  public static MembersInjector<CashPickUpProviderFraudWarningFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<CashPickUpSubmitViewModel> cashPickUpSubmitViewModelProvider) {
    return new CashPickUpProviderFraudWarningFragment_MembersInjector(firebaseAnalyticsUtilProvider, cashPickUpSubmitViewModelProvider);
  }

  public static void injectFirebaseAnalyticsUtil(
      CashPickUpProviderFraudWarningFragment instance, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  // Overwrites the field with the given view model, null included.
  public static void injectCashPickUpSubmitViewModel(
      CashPickUpProviderFraudWarningFragment instance,
      CashPickUpSubmitViewModel cashPickUpSubmitViewModel) {
    instance.cashPickUpSubmitViewModel = cashPickUpSubmitViewModel;
  }
}
