/*
 * Fills the two @Inject fields of ProviderOptionsFragment from Dagger providers. injectMembers
 * calls get on each provider at injection time, first the view model, then the analytics util, and
 * assigns the fragment's public fields directly.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProviderOptionsFragment_MembersInjector implements MembersInjector<ProviderOptionsFragment> {
  private final Provider<ProviderOptionsViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private, so instances only come from create.
   */
  private ProviderOptionsFragment_MembersInjector(
      Provider<ProviderOptionsViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<ProviderOptionsFragment> create(
      Provider<ProviderOptionsViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ProviderOptionsFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(ProviderOptionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectViewModel(ProviderOptionsFragment instance,
      ProviderOptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(ProviderOptionsFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
