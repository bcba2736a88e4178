/*
 * Fills SenderInformationFragment's two injected fields. create keeps a provider for each field.
 * injectMembers then asks each provider for an instance and assigns it straight into the
 * fragment's public field, the view model first and the analytics helper second. The static inject
 * methods let either field be set on its own.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SenderInformationFragment_MembersInjector implements MembersInjector<SenderInformationFragment> {
  private final Provider<SenderInformationViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private SenderInformationFragment_MembersInjector(
      Provider<SenderInformationViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(SenderInformationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<SenderInformationFragment> create(
      Provider<SenderInformationViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new SenderInformationFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  public static void injectViewModel(SenderInformationFragment instance,
      SenderInformationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(SenderInformationFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
