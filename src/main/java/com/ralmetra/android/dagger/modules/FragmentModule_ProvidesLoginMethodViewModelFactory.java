/*
 * Supplies LoginMethodViewModel instances by resolving an ApiManager and a SessionManager from
 * providers and passing them to FragmentModule.providesLoginMethodViewModel. The sequence is:
 * create once, then on each request get resolves the providers and calls the static helper. The
 * helper calls the module and checks the result for null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.totp.LoginMethodViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesLoginMethodViewModelFactory implements Factory<LoginMethodViewModel> {
  private final FragmentModule module;

  /**
   * Read lazily on each get, so each view model receives the ApiManager the provider supplies at
   * that moment.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesLoginMethodViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginMethodViewModel get() {
    return providesLoginMethodViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesLoginMethodViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesLoginMethodViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a null view model.
   */
  public static LoginMethodViewModel providesLoginMethodViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesLoginMethodViewModel(apiManager, sessionManager));
  }
}
