/*
 * Builds EnrollmentCompleteViewModel objects through
 * FragmentModule.providesEnrollmentCompleteViewModel using only a SessionManager and a
 * FirebaseAnalyticsUtil. create stores the module with those two providers. get() resolves both on
 * each call and passes them to the static provides method, which turns a null result into a
 * NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnrollmentCompleteViewModelFactory implements Factory<EnrollmentCompleteViewModel> {
  private final FragmentModule module;

  /**
   * Unlike the other enrollment factories, this one holds no ApiManager provider, so the view
   * model gets no ApiManager by this path.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesEnrollmentCompleteViewModelFactory(FragmentModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * The session manager is resolved before the analytics helper, matching the module method's
   * parameter order.
   */
  @Override
  public EnrollmentCompleteViewModel get() {
    return providesEnrollmentCompleteViewModel(module, sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesEnrollmentCompleteViewModelFactory create(
      FragmentModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesEnrollmentCompleteViewModelFactory(module, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static EnrollmentCompleteViewModel providesEnrollmentCompleteViewModel(
      FragmentModule instance, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentCompleteViewModel(sessionManager, firebaseAnalyticsUtil));
  }
}
