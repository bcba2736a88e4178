/*
 * Supplies EnterCurrentPINViewModel instances by asking FragmentModule to build one from an
 * ApiManager and a SessionManager taken from providers. get resolves both providers on every call
 * and delegates to the static helper, which requires a non-null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesEnterCurrentPINViewModelFactory implements Factory<EnterCurrentPINViewModel> {
  private final FragmentModule module;

  /**
   * Queried once per get call, not at construction, so the factory can exist before any ApiManager
   * is requested.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesEnterCurrentPINViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EnterCurrentPINViewModel get() {
    return providesEnterCurrentPINViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesEnterCurrentPINViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesEnterCurrentPINViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, instead of passing the null on to
   * the injection site.
   */
  public static EnterCurrentPINViewModel providesEnterCurrentPINViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesEnterCurrentPINViewModel(apiManager, sessionManager));
  }
}
