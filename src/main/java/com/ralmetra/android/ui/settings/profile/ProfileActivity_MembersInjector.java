/*
 * Dagger members injector that fills ProfileActivity's injected fields from five providers.
 * injectMembers calls each provider's get once per call and sets the inherited fields first:
 * session and API managers through BaseActivity's injector and the authentication monitor through
 * LegacyBaseAuthenticatedActivity's. After those come the profile view model and the analytics
 * helper. The static inject methods write fields directly, so those fields must stay visible in
 * this package.
 */
package com.ralmetra.android.ui.settings.profile;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  /**
   * Supplies the screen's view model. Whether each get returns a new instance depends on the
   * binding that built this provider.
   */
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private ProfileActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Inherited fields go first, so the subclass fields are assigned onto an instance whose base
    // parts are already set.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    // The view model is injected before the analytics helper, following the order the providers
    // were passed in.
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  /**
   * The constructor is private, so this factory, with providers in this order, is the only way to
   * build the injector.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ProfileActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, profileViewModelProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Assigns the field directly, so profileViewModel must not be private. Other injectors can call
   * this without building this class.
   */
  public static void injectProfileViewModel(ProfileActivity instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * Same direct assignment for the analytics helper, which must also be package-visible in
   * ProfileActivity.
   */
  public static void injectFirebaseAnalyticsUtil(ProfileActivity instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
