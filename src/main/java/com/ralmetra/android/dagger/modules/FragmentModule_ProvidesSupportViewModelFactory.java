/*
 * Produces SupportViewModel instances from three dependencies, an ApiManager, a SessionManager and
 * a ResManager, each taken from its provider at get() time and passed to
 * FragmentModule.providesSupportViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.support.SupportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSupportViewModelFactory implements Factory<SupportViewModel> {
  /**
   * Module that performs the construction.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * ResManager provider; its value is passed last to the module method.
   */
  private final Provider<ResManager> resManagerProvider;

  private FragmentModule_ProvidesSupportViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resManagerProvider = resManagerProvider;
  }

  /**
   * Providers are queried in argument order, ApiManager, SessionManager, then ResManager, and none
   * of the results is kept after the module call.
   */
  @Override
  public SupportViewModel get() {
    return providesSupportViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), resManagerProvider.get());
  }

  /**
   * The constructor is private, so instances are created only here.
   */
  public static FragmentModule_ProvidesSupportViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ResManager> resManagerProvider) {
    return new FragmentModule_ProvidesSupportViewModelFactory(module, apiManagerProvider, sessionManagerProvider, resManagerProvider);
  }

  /**
   * checkNotNullFromProvides guarantees a non-null result by throwing a NullPointerException when
   * the module returns null.
   */
  public static SupportViewModel providesSupportViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager, ResManager resManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportViewModel(apiManager, sessionManager, resManager));
  }
}
