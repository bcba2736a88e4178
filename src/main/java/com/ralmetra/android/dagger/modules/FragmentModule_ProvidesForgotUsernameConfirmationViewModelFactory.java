/*
 * Supplies ForgotUsernameConfirmationViewModel instances. get takes an ApiManager and a
 * SessionManager from the stored providers and passes them, with the stored FragmentModule, to the
 * static helper. The helper calls the module and checks the result. No state changes after
 * construction, and no result is kept between calls.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.forgot.ForgotUsernameConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory implements Factory<ForgotUsernameConfirmationViewModel> {
  /**
   * Module whose providesForgotUsernameConfirmationViewModel method does the actual construction.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ForgotUsernameConfirmationViewModel get() {
    return providesForgotUsernameConfirmationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The only public way to obtain a factory. It stores the arguments as given without checking
   * them, so a null provider fails later, at get.
   */
  public static FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesForgotUsernameConfirmationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ForgotUsernameConfirmationViewModel providesForgotUsernameConfirmationViewModel(
      FragmentModule module, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesForgotUsernameConfirmationViewModel(apiManager, sessionManager));
  }
}
