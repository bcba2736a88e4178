/*
 * Injects three dependencies into a VCASDeclinedFragment: a FirebaseAnalyticsUtil, a
 * SessionManager and a VCASDeclinedViewModel. create captures one provider for each, and
 * injectMembers calls them in that order, assigning each result through its own static setter.
 * Because the view model comes from a Provider, how long it lives and whether it is shared depend
 * on the binding behind that provider, not on the fragment.
 */
package com.ralmetra.android.ui.auth.vcas;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VCASDeclinedFragment_MembersInjector implements MembersInjector<VCASDeclinedFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<VCASDeclinedViewModel> vCASDeclinedViewModelProvider;

  private VCASDeclinedFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VCASDeclinedViewModel> vCASDeclinedViewModelProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.vCASDeclinedViewModelProvider = vCASDeclinedViewModelProvider;
  }

  public static MembersInjector<VCASDeclinedFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VCASDeclinedViewModel> vCASDeclinedViewModelProvider) {
    return new VCASDeclinedFragment_MembersInjector(firebaseAnalyticsUtilProvider, sessionManagerProvider, vCASDeclinedViewModelProvider);
  }

  @Override
  public void injectMembers(VCASDeclinedFragment instance) {
    // The three steps run one after another, so an exception from a later provider leaves the
    // earlier fields already set and the later ones untouched.
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectVCASDeclinedViewModel(instance, vCASDeclinedViewModelProvider.get());
  }

  public static void injectFirebaseAnalyticsUtil(VCASDeclinedFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectSessionManager(VCASDeclinedFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectVCASDeclinedViewModel(VCASDeclinedFragment instance,
      VCASDeclinedViewModel vCASDeclinedViewModel) {
    // The view model is stored in a plain field and is not tied to the fragment's lifecycle here.
    // Another injection overwrites it with whatever the provider returns at that moment.
    instance.vCASDeclinedViewModel = vCASDeclinedViewModel;
  }
}
