/*
 * Provides EnrollmentPersonalViewModel instances by delegating to
 * FragmentModule.providesEnrollmentPersonalViewModel with an ApiManager, SessionManager and
 * FirebaseAnalyticsUtil. The module and three providers are captured by create. get() resolves
 * them in that order on every call and hands them to the static provides method, which rejects a
 * null result with a NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentPersonalViewModelFactory implements Factory<EnrollmentPersonalViewModel> {
  /**
   * The receiver for every provides call. A null module is not caught here and fails only when
   * get() invokes the module method.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesEnrollmentPersonalViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * No instance is cached, so two get() calls run the module method twice.
   */
  @Override
  public EnrollmentPersonalViewModel get() {
    return providesEnrollmentPersonalViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentPersonalViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentPersonalViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold the three dependencies.
   */
  public static EnrollmentPersonalViewModel providesEnrollmentPersonalViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentPersonalViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
