/*
 * Sets the cash pickup review fragment's view model and analytics helper after the fragment is
 * created. create keeps the two providers, and each injectMembers call takes one value from each
 * and writes it through the matching static setter, view model first. Both setters assign the
 * fragment's fields directly, so those fields must stay visible to this package.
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
public final class CashPickUpConfirmReviewFragment_MembersInjector implements MembersInjector<CashPickUpConfirmReviewFragment> {
  // Each provider is read only inside injectMembers, so every injection can receive whatever
  // instance the provider's scope returns.
  private final Provider<CashPickUpConfirmReviewViewModel> cashPickUpConfirmReviewViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private CashPickUpConfirmReviewFragment_MembersInjector(
      Provider<CashPickUpConfirmReviewViewModel> cashPickUpConfirmReviewViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.cashPickUpConfirmReviewViewModelProvider = cashPickUpConfirmReviewViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(CashPickUpConfirmReviewFragment instance) {
    // The view model is set before the analytics helper; neither setter reads the other field, so
    // the order has no effect on the outcome.
    injectCashPickUpConfirmReviewViewModel(instance, cashPickUpConfirmReviewViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<CashPickUpConfirmReviewFragment> create(
      Provider<CashPickUpConfirmReviewViewModel> cashPickUpConfirmReviewViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new CashPickUpConfirmReviewFragment_MembersInjector(cashPickUpConfirmReviewViewModelProvider, firebaseAnalyticsUtilProvider);
  }

  // Static so other code in the package can set the field without an injector; a null argument is
  // stored as given.
  public static void injectCashPickUpConfirmReviewViewModel(
      CashPickUpConfirmReviewFragment instance,
      CashPickUpConfirmReviewViewModel cashPickUpConfirmReviewViewModel) {
    instance.cashPickUpConfirmReviewViewModel = cashPickUpConfirmReviewViewModel;
  }

  public static void injectFirebaseAnalyticsUtil(CashPickUpConfirmReviewFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
