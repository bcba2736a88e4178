/*
 * Supplies ConfirmationViewModel instances through
 * LegacyViewModelModule.providesConfirmationViewModel, which constructs one from a SessionManager
 * and an ApiManager. The factory holds the module and both providers, and create wires them once.
 * Each get() resolves both dependencies anew and passes them on, so repeated calls produce
 * separate view models.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.confirm.ConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesConfirmationViewModelFactory implements Factory<ConfirmationViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private LegacyViewModelModule_ProvidesConfirmationViewModelFactory(LegacyViewModelModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // The SessionManager provider is queried before the ApiManager provider, matching the
    // parameter order of the module method and of the ConfirmationViewModel constructor.
    return providesConfirmationViewModel(module, sessionManagerProvider.get(), apiManagerProvider.get());
  }

  public static LegacyViewModelModule_ProvidesConfirmationViewModelFactory create(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new LegacyViewModelModule_ProvidesConfirmationViewModelFactory(module, sessionManagerProvider, apiManagerProvider);
  }

  public static ConfirmationViewModel providesConfirmationViewModel(LegacyViewModelModule instance,
      SessionManager sessionManager, ApiManager apiManager) {
    // A null from the module method raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmationViewModel(sessionManager, apiManager));
  }
}
