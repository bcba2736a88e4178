/*
 * Sets four dependencies on the cash pickup country-and-amount fragment after the fragment is
 * built: two separate view models, an analytics helper and the session manager. create keeps one
 * provider per field, and injectMembers takes one value from each and writes it through the
 * matching static setter. The two view models have different types and fill different fields, so
 * the fragment holds both at once. Each setter assigns a field directly, so those fields must stay
 * visible to this package.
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
public final class CashPickUpCountryAmountRevisedFragment_MembersInjector implements MembersInjector<CashPickUpCountryAmountRevisedFragment> {
  // This provider and the next fill separate fields, cashPickupViewModel and revisedViewModel,
  // which have unrelated types.
  private final Provider<CashPickUpCountryAmountRevisedViewModel> cashPickupViewModelProvider;

  private final Provider<CountryAndAmountRevisedViewModel> revisedViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private CashPickUpCountryAmountRevisedFragment_MembersInjector(
      Provider<CashPickUpCountryAmountRevisedViewModel> cashPickupViewModelProvider,
      Provider<CountryAndAmountRevisedViewModel> revisedViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cashPickupViewModelProvider = cashPickupViewModelProvider;
    this.revisedViewModelProvider = revisedViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(CashPickUpCountryAmountRevisedFragment instance) {
    // Assigns the two view models, then analytics, then the session manager; each get() is called
    // once per injection.
    injectCashPickupViewModel(instance, cashPickupViewModelProvider.get());
    injectRevisedViewModel(instance, revisedViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Arguments must follow the constructor's order, because two of them are view-model providers
  // that differ only by their type argument.
  public static MembersInjector<CashPickUpCountryAmountRevisedFragment> create(
      Provider<CashPickUpCountryAmountRevisedViewModel> cashPickupViewModelProvider,
      Provider<CountryAndAmountRevisedViewModel> revisedViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashPickUpCountryAmountRevisedFragment_MembersInjector(cashPickupViewModelProvider, revisedViewModelProvider, firebaseAnalyticsUtilProvider, sessionManagerProvider);
  }

  // Writes the field directly and replaces any earlier value without a null check.
  public static void injectCashPickupViewModel(CashPickUpCountryAmountRevisedFragment instance,
      CashPickUpCountryAmountRevisedViewModel cashPickupViewModel) {
    instance.cashPickupViewModel = cashPickupViewModel;
  }

  public static void injectRevisedViewModel(CashPickUpCountryAmountRevisedFragment instance,
      CountryAndAmountRevisedViewModel revisedViewModel) {
    instance.revisedViewModel = revisedViewModel;
  }

  public static void injectFirebaseAnalyticsUtil(CashPickUpCountryAmountRevisedFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  // The session manager is set last; nothing in injectMembers reads it, so the order is not relied
  // on here.
  public static void injectSessionManager(CashPickUpCountryAmountRevisedFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
