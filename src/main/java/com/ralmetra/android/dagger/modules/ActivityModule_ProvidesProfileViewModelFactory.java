/*
 * Adapts ActivityModule.providesProfileViewModel to Dagger's Factory. Each get() asks the
 * ApiManager, SessionManager and FirebaseAnalyticsUtil providers in that order and forwards all
 * three to the module, which constructs a new ProfileViewModel on every call. Nothing in this
 * class caches the result, so two injections produce two view models.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.profile.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ActivityModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Resolved on each get() like the other two providers; any sharing of the analytics helper comes
   * from its own binding's scope.
   */
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private ActivityModule_ProvidesProfileViewModelFactory(ActivityModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in argument order, so if an earlier dependency fails to build, the later
    // ones are never requested.
    return providesProfileViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static ActivityModule_ProvidesProfileViewModelFactory create(ActivityModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ActivityModule_ProvidesProfileViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static ProfileViewModel providesProfileViewModel(ActivityModule instance,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // Rejects a null view model with an exception instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
