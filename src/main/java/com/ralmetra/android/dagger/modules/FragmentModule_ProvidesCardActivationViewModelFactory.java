/*
 * Supplies CardActivationViewModel for Dagger from an ApiManager and a SessionManager. Both are
 * read from providers inside get() and passed, with the held FragmentModule, to the static
 * providesCardActivationViewModel, which calls the module method and rejects null. The constructor
 * only stores the module and the providers, so no dependency is resolved until get() is called.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.myCard.CardActivationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCardActivationViewModelFactory implements Factory<CardActivationViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FragmentModule_ProvidesCardActivationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CardActivationViewModel get() {
    // Each get() call invokes the module method again, so unless the binding is scoped, every
    // injection site receives a separate view model.
    return providesCardActivationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesCardActivationViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCardActivationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static CardActivationViewModel providesCardActivationViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    // A null from the module throws immediately.
    return Preconditions.checkNotNullFromProvides(instance.providesCardActivationViewModel(apiManager, sessionManager));
  }
}
