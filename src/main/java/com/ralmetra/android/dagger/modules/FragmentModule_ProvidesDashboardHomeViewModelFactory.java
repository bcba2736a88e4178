/*
 * Produces DashboardHomeViewModel instances by calling
 * FragmentModule.providesDashboardHomeViewModel with three dependencies: ApiManager,
 * SessionManager and FirebaseAnalyticsUtil. The module and the three providers are fixed at create
 * time. Every get() resolves each provider in that order and forwards the results through the
 * static provides method, whose null check stops a null view model from reaching consumers.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesDashboardHomeViewModelFactory implements Factory<DashboardHomeViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This dependency is extra compared with the two-manager factories, and get() resolves it last.
   */
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesDashboardHomeViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Resolves apiManagerProvider, then sessionManagerProvider, then firebaseAnalyticsUtilProvider.
   * If an earlier provider throws, the later ones are never asked.
   */
  @Override
  public DashboardHomeViewModel get() {
    return providesDashboardHomeViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesDashboardHomeViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesDashboardHomeViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * The argument order must match the module method's parameter order: ApiManager, SessionManager,
   * then FirebaseAnalyticsUtil.
   */
  public static DashboardHomeViewModel providesDashboardHomeViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardHomeViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
