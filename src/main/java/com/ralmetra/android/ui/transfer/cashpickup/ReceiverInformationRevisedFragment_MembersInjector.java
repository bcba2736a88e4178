/*
 * Sets the fragment's two public injected fields from providers. injectMembers takes one view
 * model and one analytics helper and assigns them directly, overwriting any values already there.
 * The static inject methods let a caller set either field on its own.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReceiverInformationRevisedFragment_MembersInjector implements MembersInjector<ReceiverInformationRevisedFragment> {
  private final Provider<ReceiverInformationRevisedViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private, so instances come only from create.
   */
  private ReceiverInformationRevisedFragment_MembersInjector(
      Provider<ReceiverInformationRevisedViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<ReceiverInformationRevisedFragment> create(
      Provider<ReceiverInformationRevisedViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ReceiverInformationRevisedFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(ReceiverInformationRevisedFragment instance) {
    // Each injection asks the providers again, so whether fragments share a view model depends on
    // how these providers were bound.
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectViewModel(ReceiverInformationRevisedFragment instance,
      ReceiverInformationRevisedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalyticsUtil(ReceiverInformationRevisedFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
