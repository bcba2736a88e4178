/*
 * Builds a ConfirmNewPINViewModel for Dagger from an ApiManager and a SessionManager resolved
 * fresh on every get call. Both values go, with the stored module, to a static helper that calls
 * FragmentModule.providesConfirmNewPINViewModel and rejects a null result with a
 * NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesConfirmNewPINViewModelFactory implements Factory<ConfirmNewPINViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  /**
   * Queried only inside get, after the ApiManager provider, so its instance is fetched at request
   * time.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesConfirmNewPINViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfirmNewPINViewModel get() {
    return providesConfirmNewPINViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesConfirmNewPINViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesConfirmNewPINViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Callable directly with resolved managers, bypassing the providers; the module receives them in
   * the same order.
   */
  public static ConfirmNewPINViewModel providesConfirmNewPINViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmNewPINViewModel(apiManager, sessionManager));
  }
}
