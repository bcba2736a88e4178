/*
 * Provides DisclosureLinkListViewModel instances by routing to
 * FragmentModule.providesDisclosureLinkListViewModel. The factory keeps the module and providers
 * for ApiManager and SessionManager. get() pulls one value from each provider and passes them,
 * with the module, into the static method that checks the result for null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.disclosure.DisclosureLinkListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesDisclosureLinkListViewModelFactory implements Factory<DisclosureLinkListViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Holds providers rather than resolved values, so dependency lookup waits until get() is called.
   */
  private FragmentModule_ProvidesDisclosureLinkListViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DisclosureLinkListViewModel get() {
    return providesDisclosureLinkListViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesDisclosureLinkListViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesDisclosureLinkListViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds an ApiManager and a SessionManager build the view model
   * without a factory, with the same null check applied.
   */
  public static DisclosureLinkListViewModel providesDisclosureLinkListViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDisclosureLinkListViewModel(apiManager, sessionManager));
  }
}
