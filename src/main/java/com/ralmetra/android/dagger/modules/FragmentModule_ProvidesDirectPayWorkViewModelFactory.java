/*
 * Supplies DirectPayWorkViewModel instances via FragmentModule.providesDirectPayWorkViewModel. The
 * ApiManager and SessionManager providers are captured by create. get() resolves them on each call
 * and delegates to the static provides method, which enforces a non-null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.directpay.DirectPayWorkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesDirectPayWorkViewModelFactory implements Factory<DirectPayWorkViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create. The constructor just stores references and does
   * no validation.
   */
  private FragmentModule_ProvidesDirectPayWorkViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call performs a new provider lookup, so repeated get() calls can yield different view
   * models depending on the module and providers.
   */
  @Override
  public DirectPayWorkViewModel get() {
    return providesDirectPayWorkViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesDirectPayWorkViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesDirectPayWorkViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   * Otherwise it returns the module's object unchanged.
   */
  public static DirectPayWorkViewModel providesDirectPayWorkViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDirectPayWorkViewModel(apiManager, sessionManager));
  }
}
