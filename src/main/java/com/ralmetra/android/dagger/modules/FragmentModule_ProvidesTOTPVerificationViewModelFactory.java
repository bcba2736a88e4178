/*
 * Supplies TOTPVerificationViewModel objects: get() takes an ApiManager and a SessionManager from
 * providers and passes them to FragmentModule.providesTOTPVerificationViewModel, which builds the
 * view model.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.totp.TOTPVerificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTOTPVerificationViewModelFactory implements Factory<TOTPVerificationViewModel> {
  private final FragmentModule module;

  /**
   * Both dependencies are kept as providers and resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesTOTPVerificationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * ApiManager is fetched before SessionManager because arguments evaluate left to right; no
   * instance is cached.
   */
  @Override
  public TOTPVerificationViewModel get() {
    return providesTOTPVerificationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesTOTPVerificationViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesTOTPVerificationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Usable with concrete dependencies and no factory; a null module result raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static TOTPVerificationViewModel providesTOTPVerificationViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTOTPVerificationViewModel(apiManager, sessionManager));
  }
}
