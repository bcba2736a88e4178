/*
 * Builds EnrollmentViewModel instances for injection by pulling an ApiManager, a SessionManager
 * and a FirebaseAnalyticsUtil from stored providers. It passes them to
 * FragmentModule.providesEnrollmentViewModel. create wires the module and providers once. Each
 * later get repeats the lookups and the module call, and the static helper checks the result for
 * null before returning it.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentViewModelFactory implements Factory<EnrollmentViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private, so create is the only way to obtain a factory; the fields are final and never change
   * afterwards.
   */
  private FragmentModule_ProvidesEnrollmentViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public EnrollmentViewModel get() {
    // Each provider's get runs in argument order before the module call, so a provider that throws
    // stops the build before the module is reached.
    return providesEnrollmentViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static EnrollmentViewModel providesEnrollmentViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(module.providesEnrollmentViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
