/*
 * Supplies VCASDeclinedViewModel instances by calling FragmentModule.providesVCASDeclinedViewModel
 * with an ApiManager, a SessionManager and a FirebaseAnalyticsUtil. The factory keeps the module
 * and one provider per dependency, and create builds it once. Each get() pulls a value from every
 * provider and then delegates to the static helper. Other Dagger code can also call that helper
 * directly with ready objects.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.auth.vcas.VCASDeclinedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesVCASDeclinedViewModelFactory implements Factory<VCASDeclinedViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesVCASDeclinedViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public VCASDeclinedViewModel get() {
    // Java evaluates arguments left to right, so the ApiManager is resolved first, then the
    // SessionManager, then the analytics helper. Nothing is cached here, so every call queries all
    // three providers again.
    return providesVCASDeclinedViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesVCASDeclinedViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesVCASDeclinedViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static VCASDeclinedViewModel providesVCASDeclinedViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesVCASDeclinedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
