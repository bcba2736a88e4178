/*
 * Supplies CardLockUnlockUserViewModel for Dagger by resolving an ApiManager, a SessionManager and
 * a FirebaseAnalyticsUtil from their providers. It passes them, with the held FragmentModule, to
 * the module's providesCardLockUnlockUserViewModel, and the static helper null-checks the result.
 * Unlike the Tracker-based factories beside it, this factory takes analytics as the concrete
 * FirebaseAnalyticsUtil type, so that class itself must be bound in the graph.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.myCard.CardLockUnlockUserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCardLockUnlockUserViewModelFactory implements Factory<CardLockUnlockUserViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  public FragmentModule_ProvidesCardLockUnlockUserViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public CardLockUnlockUserViewModel get() {
    // Arguments are resolved left to right, starting with ApiManager, and must match the parameter
    // order of the module method. All three types differ, so swapping two providers would not
    // compile.
    return providesCardLockUnlockUserViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesCardLockUnlockUserViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesCardLockUnlockUserViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static CardLockUnlockUserViewModel providesCardLockUnlockUserViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardLockUnlockUserViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
