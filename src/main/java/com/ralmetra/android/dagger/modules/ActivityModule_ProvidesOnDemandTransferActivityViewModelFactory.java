/*
 * Adapts ActivityModule.providesOnDemandTransferActivityViewModel to Dagger's Factory. Each get()
 * resolves ApiManager, then SessionManager, and passes them to the module, which constructs a new
 * view model, so separate calls share no view model through this factory. Nothing here puts the
 * result in a ViewModelStore.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory implements Factory<OnDemandTransferActivityViewModel> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether the same ApiManager comes back depends on that binding's own
   * scope.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory(ActivityModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OnDemandTransferActivityViewModel get() {
    // Arguments are evaluated left to right, so ApiManager is resolved before SessionManager.
    return providesOnDemandTransferActivityViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory create(
      ActivityModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ActivityModule_ProvidesOnDemandTransferActivityViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static OnDemandTransferActivityViewModel providesOnDemandTransferActivityViewModel(
      ActivityModule instance, ApiManager apiManager, SessionManager sessionManager) {
    // Throws if the module returns a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandTransferActivityViewModel(apiManager, sessionManager));
  }
}
