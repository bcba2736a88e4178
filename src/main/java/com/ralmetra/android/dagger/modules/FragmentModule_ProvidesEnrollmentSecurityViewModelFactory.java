/*
 * Supplies an EnrollmentSecurityViewModel on demand by resolving three dependencies from their
 * providers and handing them to the FragmentModule method of the same name. Callers build an
 * instance with create, then call get whenever a view model is needed. Each get pulls fresh values
 * from the providers and routes them through the static helper, which rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentSecurityViewModelFactory implements Factory<EnrollmentSecurityViewModel> {
  /**
   * Module instance whose provides method builds the view model; it is fixed for the life of this
   * factory.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesEnrollmentSecurityViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Resolves the providers at call time, left to right: ApiManager, then SessionManager, then
   * FirebaseAnalyticsUtil. Nothing is cached, so every call reaches the module method again.
   */
  @Override
  public EnrollmentSecurityViewModel get() {
    return providesEnrollmentSecurityViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentSecurityViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentSecurityViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already in hand; throws
   * NullPointerException if the module method returns null.
   */
  public static EnrollmentSecurityViewModel providesEnrollmentSecurityViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(module.providesEnrollmentSecurityViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
