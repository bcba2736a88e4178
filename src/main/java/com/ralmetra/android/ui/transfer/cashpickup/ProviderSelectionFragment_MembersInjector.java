/*
 * Fills the two @Inject fields of ProviderSelectionFragment from Dagger providers. injectMembers
 * calls get on each provider when it runs, first the selection view model, then the analytics
 * util, and writes the fragment's public fields directly.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProviderSelectionFragment_MembersInjector implements MembersInjector<ProviderSelectionFragment> {
  private final Provider<ProviderSelectionViewModel> providerSelectionViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private, so instances only come from the static create factory.
   */
  private ProviderSelectionFragment_MembersInjector(
      Provider<ProviderSelectionViewModel> providerSelectionViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.providerSelectionViewModelProvider = providerSelectionViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<ProviderSelectionFragment> create(
      Provider<ProviderSelectionViewModel> providerSelectionViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ProviderSelectionFragment_MembersInjector(providerSelectionViewModelProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(ProviderSelectionFragment instance) {
    // The view model is assigned before the analytics util; each is fetched from its provider at
    // this point.
    injectProviderSelectionViewModel(instance, providerSelectionViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectProviderSelectionViewModel(ProviderSelectionFragment instance,
      ProviderSelectionViewModel providerSelectionViewModel) {
    instance.providerSelectionViewModel = providerSelectionViewModel;
  }

  public static void injectFirebaseAnalyticsUtil(ProviderSelectionFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
