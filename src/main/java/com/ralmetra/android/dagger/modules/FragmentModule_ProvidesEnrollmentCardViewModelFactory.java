/*
 * Produces EnrollmentCardViewModel instances by delegating to
 * FragmentModule.providesEnrollmentCardViewModel with an ApiManager, SessionManager, ResManager
 * and FirebaseAnalyticsUtil. The module and four providers are stored once via create. get()
 * resolves all four on each call and forwards them through the static provides method, which
 * throws NullPointerException rather than return a null view model.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentCardViewModelFactory implements Factory<EnrollmentCardViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Resolved third in get(), matching the module method's third parameter.
   */
  private final Provider<ResManager> resManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Reachable only through create. It stores the references without checking them, so a null
   * argument surfaces later as a NullPointerException in get().
   */
  private FragmentModule_ProvidesEnrollmentCardViewModelFactory(FragmentModule module,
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
   * Dependencies are fetched in declaration order, ApiManager first and analytics last, and none
   * are cached between calls.
   */
  @Override
  public EnrollmentCardViewModel get() {
    return providesEnrollmentCardViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentCardViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResManager> resManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentCardViewModelFactory(module, apiManagerProvider, sessionManagerProvider, resManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Static, so the same construction and null check can run without a factory instance.
   */
  public static EnrollmentCardViewModel providesEnrollmentCardViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager, ResManager resManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentCardViewModel(apiManager, sessionManager, resManager, firebaseAnalyticsUtil));
  }
}
