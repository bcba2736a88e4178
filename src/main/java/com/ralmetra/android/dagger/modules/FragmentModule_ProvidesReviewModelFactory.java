/*
 * Builds ReviewViewModel instances by calling FragmentModule's providesReviewModel with three
 * dependencies: an ApiManager, a SessionManager and a FirebaseAnalyticsUtil. create stores the
 * module and a provider for each. get resolves all three in that order on every call and forwards
 * them to the static helper. The helper invokes the module and throws NullPointerException on a
 * null return, so no null reaches the injection site.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesReviewModelFactory implements Factory<ReviewViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The third dependency, resolved after the two managers on each get call.
   */
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesReviewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Each call resolves ApiManager, SessionManager and FirebaseAnalyticsUtil left to right and
    // calls the module again; nothing is cached between calls.
    return providesReviewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesReviewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesReviewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static ReviewViewModel providesReviewModel(FragmentModule instance, ApiManager apiManager,
      SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // A null view model from the module becomes a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
