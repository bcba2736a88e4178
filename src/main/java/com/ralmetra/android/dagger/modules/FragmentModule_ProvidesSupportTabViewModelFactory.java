/*
 * Builds a LegacySupportTabViewModel, which the module's providesSupportTabViewModel method
 * returns, from an ApiManager and a SessionManager pulled from providers when get() is called.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.support.LegacySupportTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSupportTabViewModelFactory implements Factory<LegacySupportTabViewModel> {
  private final FragmentModule module;

  /**
   * Stored as providers so resolution happens per get() call rather than at factory creation.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesSupportTabViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Resolves ApiManager, then SessionManager, and delegates; repeated calls go through the module
   * each time.
   */
  @Override
  public LegacySupportTabViewModel get() {
    return providesSupportTabViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Sole construction path, as the constructor is private.
   */
  public static FragmentModule_ProvidesSupportTabViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesSupportTabViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static LegacySupportTabViewModel providesSupportTabViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportTabViewModel(apiManager, sessionManager));
  }
}
