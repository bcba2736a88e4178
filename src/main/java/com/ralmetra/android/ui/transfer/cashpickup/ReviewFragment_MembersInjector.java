/*
 * Fills the review fragment's two injected fields from Dagger providers.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<ReviewViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private ReviewFragment_MembersInjector(Provider<ReviewViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Each call asks both providers for an instance, so the scope on their bindings decides whether
   * several fragments share them.
   */
  @Override
  public void injectMembers(ReviewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<ReviewFragment> create(Provider<ReviewViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ReviewFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * These static setters write the fields directly, which requires them to be non-private in
   * ReviewFragment.
   */
  public static void injectViewModel(ReviewFragment instance, ReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(ReviewFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
