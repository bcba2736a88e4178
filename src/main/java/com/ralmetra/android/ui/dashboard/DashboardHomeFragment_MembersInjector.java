/*
 * Fills the three injectable fields of a DashboardHomeFragment from Dagger providers. create
 * stores the providers. Each injectMembers call asks every provider for a value and hands it to
 * the matching static setter, which writes straight into the fragment's field. The static setters
 * can also be called on their own to set a single field.
 */
package com.ralmetra.android.ui.dashboard;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardHomeFragment_MembersInjector implements MembersInjector<DashboardHomeFragment> {
  private final Provider<DashboardHomeViewModel> dashboardViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private DashboardHomeFragment_MembersInjector(
      Provider<DashboardHomeViewModel> dashboardViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(DashboardHomeFragment instance) {
    // get() is called once per field on every injection, so whether instances are shared depends
    // on the bindings behind each provider. The view model is set first, then the session manager,
    // then analytics.
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<DashboardHomeFragment> create(
      Provider<DashboardHomeViewModel> dashboardViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new DashboardHomeFragment_MembersInjector(dashboardViewModelProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  // A direct field write with no null check, so the fragment field must not be private.
  public static void injectDashboardViewModel(DashboardHomeFragment instance,
      DashboardHomeViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  public static void injectSessionManager(DashboardHomeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalyticsUtil(DashboardHomeFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
