/*
 * Supplies CreateNewPINViewModel instances by forwarding to
 * FragmentModule.providesCreateNewPINViewModel. create stores the module and two dependency
 * providers. Each get() then resolves an ApiManager and a SessionManager from those providers and
 * hands them to the static providesCreateNewPINViewModel, which rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCreateNewPINViewModelFactory implements Factory<CreateNewPINViewModel> {
  /**
   * The module instance whose provides method builds the view model. It is not checked for null
   * here, so a null module fails only when get() runs.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesCreateNewPINViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The ApiManager is resolved before the SessionManager, because Java evaluates arguments left to
   * right.
   */
  @Override
  public CreateNewPINViewModel get() {
    return providesCreateNewPINViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesCreateNewPINViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCreateNewPINViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static CreateNewPINViewModel providesCreateNewPINViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateNewPINViewModel(apiManager, sessionManager));
  }
}
