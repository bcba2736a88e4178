/*
 * Produces SuccessViewModel instances by feeding an ApiManager and a SessionManager, obtained from
 * providers at call time, into FragmentModule.providesSuccessViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSuccessViewModelFactory implements Factory<SuccessViewModel> {
  private final FragmentModule module;

  /**
   * Providers rather than instances are stored, so the dependencies are resolved on each get()
   * call, not when the factory is created.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesSuccessViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * No result is cached; every call goes through the module method again.
   */
  @Override
  public SuccessViewModel get() {
    return providesSuccessViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesSuccessViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesSuccessViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException when
   * the module returns null.
   */
  public static SuccessViewModel providesSuccessViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSuccessViewModel(apiManager, sessionManager));
  }
}
