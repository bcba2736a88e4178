/*
 * Dagger members injector that fills HomeActivity's injected fields from providers. create stores
 * the five providers, and injectMembers draws a value from each at injection time. It fills the
 * base-class fields (session and API managers, then the authentication monitor) through the base
 * classes' injectors before the activity's own view model and analytics fields.
 */
package com.ralmetra.android.ui.home;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private HomeActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are set first, in class-hierarchy order, by delegating to the injectors
    // generated for those classes.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new HomeActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider, firebaseAnalyticsProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible to this package; it can also be
   * called alone to set just this field.
   */
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseAnalytics(HomeActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
