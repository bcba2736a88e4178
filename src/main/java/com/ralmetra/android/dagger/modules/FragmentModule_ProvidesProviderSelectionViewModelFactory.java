/*
 * Provides ProviderSelectionViewModel instances built by FragmentModule from an ApiManager and a
 * SessionManager. The factory can be obtained only through create and stores the module and both
 * providers. get pulls one value from each provider and passes them to the static helper, which
 * calls the module and throws NullPointerException on a null return.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesProviderSelectionViewModelFactory implements Factory<ProviderSelectionViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Queried after the ApiManager provider on each get call.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesProviderSelectionViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProviderSelectionViewModel get() {
    // No result is cached, so a second call triggers a second module call.
    return providesProviderSelectionViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesProviderSelectionViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesProviderSelectionViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static ProviderSelectionViewModel providesProviderSelectionViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    // The null check on the module's output keeps callers from receiving null.
    return Preconditions.checkNotNullFromProvides(instance.providesProviderSelectionViewModel(apiManager, sessionManager));
  }
}
