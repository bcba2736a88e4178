/*
 * Produces ForgotUsernameViewModel objects by calling
 * FragmentModule.providesForgotUsernameViewModel with an ApiManager and a SessionManager resolved
 * from providers. create sets up the factory. Every get resolves both providers again and routes
 * the call through the static helper, where a null result is rejected.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.forgot.ForgotUsernameViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesForgotUsernameViewModelFactory implements Factory<ForgotUsernameViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores references only and queries no provider here, so building the factory does not touch
   * the dependencies.
   */
  private FragmentModule_ProvidesForgotUsernameViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ForgotUsernameViewModel get() {
    return providesForgotUsernameViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesForgotUsernameViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesForgotUsernameViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Returns whatever the module returns once it is known to be non-null, and throws
   * NullPointerException otherwise.
   */
  public static ForgotUsernameViewModel providesForgotUsernameViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesForgotUsernameViewModel(apiManager, sessionManager));
  }
}
