/*
 * Creates ReceiverInformationRevisedViewModel instances through FragmentModule, which receives an
 * ApiManager and a SessionManager. create captures the module and both providers. Each get call
 * reads a value from each provider, ApiManager first, and passes them to the static helper. The
 * helper calls the module and throws NullPointerException if it gets null back, so the view model
 * handed out is never null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory implements Factory<ReceiverInformationRevisedViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Read on every get call, after the ApiManager provider.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReceiverInformationRevisedViewModel get() {
    // The providers are read here rather than in the constructor, so dependencies are not resolved
    // until a view model is requested.
    return providesReceiverInformationRevisedViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesReceiverInformationRevisedViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static ReceiverInformationRevisedViewModel providesReceiverInformationRevisedViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    // Can be used directly with resolved managers, bypassing the providers stored on a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiverInformationRevisedViewModel(apiManager, sessionManager));
  }
}
