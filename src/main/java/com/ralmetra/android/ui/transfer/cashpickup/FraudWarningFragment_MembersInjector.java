/*
 * Fills the two @Inject fields of FraudWarningFragment from providers. create stores the providers
 * in a new injector. Each injectMembers call takes one instance from each provider and assigns it
 * through the static helpers, which write the fields directly and so need those fields to be
 * non-private.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FraudWarningFragment_MembersInjector implements MembersInjector<FraudWarningFragment> {
  private final Provider<FraudWarningViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FraudWarningFragment_MembersInjector(
      Provider<FraudWarningViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(FraudWarningFragment instance) {
    // The view model is assigned before the analytics helper; whether get returns a new or a
    // shared instance depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<FraudWarningFragment> create(
      Provider<FraudWarningViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FraudWarningFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  public static void injectViewModel(FraudWarningFragment instance,
      FraudWarningViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(FraudWarningFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
