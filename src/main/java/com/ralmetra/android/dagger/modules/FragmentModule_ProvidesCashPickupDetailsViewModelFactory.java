/*
 * Builds a CashPickupDetailsViewModel for Dagger from an ApiManager and a SessionManager. The
 * factory stores the module and both providers at creation; get resolves the two managers and
 * passes them to the static providesCashPickupDetailsViewModel, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.history.CashPickupDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCashPickupDetailsViewModelFactory implements Factory<CashPickupDetailsViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesCashPickupDetailsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CashPickupDetailsViewModel get() {
    // ApiManager is resolved before SessionManager, matching the parameter order of the module
    // method.
    return providesCashPickupDetailsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private; it calls neither provider.
   */
  public static FragmentModule_ProvidesCashPickupDetailsViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCashPickupDetailsViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static CashPickupDetailsViewModel providesCashPickupDetailsViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCashPickupDetailsViewModel(apiManager, sessionManager));
  }
}
