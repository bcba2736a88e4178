/*
 * Builds MyCardComposeViewModel instances through FragmentModule.providesMyCardComposeViewModel,
 * supplying an ApiManager and a SessionManager from providers. create fixes the module and
 * providers. get looks both up fresh on every call and delegates to the static helper, which
 * throws instead of returning null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesMyCardComposeViewModelFactory implements Factory<MyCardComposeViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Asked for a SessionManager once per get, after the ApiManager provider has been asked.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesMyCardComposeViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MyCardComposeViewModel get() {
    return providesMyCardComposeViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesMyCardComposeViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesMyCardComposeViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * A NullPointerException here means the module method returned null for these inputs.
   */
  public static MyCardComposeViewModel providesMyCardComposeViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesMyCardComposeViewModel(apiManager, sessionManager));
  }
}
