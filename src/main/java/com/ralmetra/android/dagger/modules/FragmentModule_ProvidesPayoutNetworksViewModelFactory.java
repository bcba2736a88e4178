/*
 * Delivers PayoutNetworksViewModel instances by calling FragmentModule with an ApiManager and a
 * SessionManager. create sets the module and one provider per manager, once. On each get, both
 * providers are read and the values go to the static helper, which calls the module and refuses a
 * null result. Nothing is stored between calls.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesPayoutNetworksViewModelFactory implements Factory<PayoutNetworksViewModel> {
  /**
   * Used by every get call; the factory never replaces it.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesPayoutNetworksViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PayoutNetworksViewModel get() {
    // Providers are read per call, so if a provider returns different managers over time, the view
    // models are built on different managers.
    return providesPayoutNetworksViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesPayoutNetworksViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesPayoutNetworksViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static PayoutNetworksViewModel providesPayoutNetworksViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPayoutNetworksViewModel(apiManager, sessionManager));
  }
}
