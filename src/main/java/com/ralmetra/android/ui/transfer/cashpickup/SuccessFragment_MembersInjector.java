/*
 * Dagger members injector for SuccessFragment. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * viewModel and firebaseAnalyticsUtil fields. The static inject methods let either field be set on
 * its own.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  private final Provider<SuccessViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private SuccessFragment_MembersInjector(Provider<SuccessViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<SuccessViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new SuccessFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // Direct field assignment needs both fields to be visible from this package, so neither can be
    // private in the fragment.
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectViewModel(SuccessFragment instance, SuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(SuccessFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
