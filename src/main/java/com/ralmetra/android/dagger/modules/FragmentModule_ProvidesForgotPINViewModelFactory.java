/*
 * Creates ForgotPINViewModel instances through FragmentModule.providesForgotPINViewModel, feeding
 * it an ApiManager and a SessionManager drawn from providers. The factory is built once with
 * create and may be asked for many view models. Each get call performs the provider lookups and
 * the module call again.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesForgotPINViewModelFactory implements Factory<ForgotPINViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesForgotPINViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * SessionManager is resolved only after ApiManager, following Java's left-to-right argument
   * evaluation.
   */
  @Override
  public ForgotPINViewModel get() {
    return providesForgotPINViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesForgotPINViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesForgotPINViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Static, so a caller that already holds both managers can skip the providers; a null return
   * from the module becomes a NullPointerException.
   */
  public static ForgotPINViewModel providesForgotPINViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesForgotPINViewModel(apiManager, sessionManager));
  }
}
