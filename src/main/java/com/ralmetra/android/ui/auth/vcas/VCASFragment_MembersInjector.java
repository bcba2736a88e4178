/*
 * Sets a VCASFragment's FirebaseAnalyticsUtil and VCASApprovalViewModel from two providers that
 * create captures. On each call, injectMembers pulls one value from each provider, analytics first
 * and then the view model, and writes them through public static setters that assign the
 * fragment's fields.
 */
package com.ralmetra.android.ui.auth.vcas;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VCASFragment_MembersInjector implements MembersInjector<VCASFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<VCASApprovalViewModel> vcasApprovalViewModelProvider;

  private VCASFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<VCASApprovalViewModel> vcasApprovalViewModelProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.vcasApprovalViewModelProvider = vcasApprovalViewModelProvider;
  }

  public static MembersInjector<VCASFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<VCASApprovalViewModel> vcasApprovalViewModelProvider) {
    return new VCASFragment_MembersInjector(firebaseAnalyticsUtilProvider, vcasApprovalViewModelProvider);
  }

  @Override
  public void injectMembers(VCASFragment instance) {
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    // If the view model provider throws, injectFirebaseAnalyticsUtil has already run, so the
    // fragment is left with analytics set but no view model.
    injectVcasApprovalViewModel(instance, vcasApprovalViewModelProvider.get());
  }

  public static void injectFirebaseAnalyticsUtil(VCASFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectVcasApprovalViewModel(VCASFragment instance,
      VCASApprovalViewModel vcasApprovalViewModel) {
    // The field is assigned directly, so it must stay accessible from this package.
    instance.vcasApprovalViewModel = vcasApprovalViewModel;
  }
}
