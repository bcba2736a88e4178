/*
 * Creates ProviderOptionsViewModel instances through FragmentModule, giving it an ApiManager and a
 * SessionManager. create wraps the module and two providers, and get fetches both dependencies on
 * every call and passes them to the static helper. The helper runs the module method and turns a
 * null result into a NullPointerException, so injection sites always receive an object.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOptionsViewModelFactory implements Factory<ProviderOptionsViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private FragmentModule_ProvidesOptionsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProviderOptionsViewModel get() {
    // ApiManager is resolved before SessionManager because Java evaluates arguments left to right.
    return providesOptionsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesOptionsViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesOptionsViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static ProviderOptionsViewModel providesOptionsViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    // Calls the module's providesOptionsViewModel with the given managers; callers that already
    // hold both managers can use it directly.
    return Preconditions.checkNotNullFromProvides(instance.providesOptionsViewModel(apiManager, sessionManager));
  }
}
