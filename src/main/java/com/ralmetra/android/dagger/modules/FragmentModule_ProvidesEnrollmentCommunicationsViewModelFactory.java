/*
 * Supplies EnrollmentCommunicationsViewModel instances by calling
 * FragmentModule.providesEnrollmentCommunicationsViewModel with an ApiManager, a SessionManager
 * and a FirebaseAnalyticsUtil. create fixes the module and the three providers. Each get()
 * resolves them in that order before delegating to the static provides method, the one place in
 * this class where the module's result is checked for null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory implements Factory<EnrollmentCommunicationsViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Unlike the card and account factories, this one requests no ResManager, so analytics is the
   * third and last dependency.
   */
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Each call asks every provider anew, so whether the view model shares managers with others
   * depends on how those providers are scoped.
   */
  @Override
  public EnrollmentCommunicationsViewModel get() {
    return providesEnrollmentCommunicationsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentCommunicationsViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Returns the module's object unchanged once it passes the null check.
   */
  public static EnrollmentCommunicationsViewModel providesEnrollmentCommunicationsViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentCommunicationsViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
