/*
 * Creates EnrollmentAccountViewModel instances through
 * FragmentModule.providesEnrollmentAccountViewModel, which takes four dependencies: ApiManager,
 * SessionManager, ResManager and FirebaseAnalyticsUtil. create captures the module and one
 * provider per dependency. Each get() resolves the providers in declaration order and calls the
 * static provides method, which passes the module's result through checkNotNullFromProvides.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentAccountViewModelFactory implements Factory<EnrollmentAccountViewModel> {
  /**
   * Kept for the lifetime of the factory and used as the receiver of every provides call.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the ResManager. Among these factories, only the enrollment account and card view
   * models receive one.
   */
  private final Provider<ResManager> resManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesEnrollmentAccountViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resManagerProvider = resManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Four provider lookups happen on every call. An exception from any one of them stops
   * construction before the module method runs.
   */
  @Override
  public EnrollmentAccountViewModel get() {
    return providesEnrollmentAccountViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentAccountViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResManager> resManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentAccountViewModelFactory(module, apiManagerProvider, sessionManagerProvider, resManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * The parameters follow the module method's order (ApiManager, SessionManager, ResManager,
   * FirebaseAnalyticsUtil), and get() passes them in exactly that sequence.
   */
  public static EnrollmentAccountViewModel providesEnrollmentAccountViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      ResManager resManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentAccountViewModel(apiManager, sessionManager, resManager, firebaseAnalyticsUtil));
  }
}
