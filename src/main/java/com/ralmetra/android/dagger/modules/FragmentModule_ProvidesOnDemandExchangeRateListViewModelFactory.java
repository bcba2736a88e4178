/*
 * Supplies an OnDemandExchangeRateListViewModel by asking FragmentModule to build one from an
 * ApiManager and a SessionManager. create stores the module and two providers. Each get call takes
 * a value from each provider and passes both to the static helper, which calls the module and
 * rejects a null result. Nothing is cached here, so every get call reaches the module again.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory implements Factory<OnDemandExchangeRateListViewModel> {
  /**
   * Holds the providesOnDemandExchangeRateListViewModel method that does the construction; kept
   * for the factory's lifetime.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OnDemandExchangeRateListViewModel get() {
    // Java evaluates arguments left to right, so the ApiManager provider is queried before the
    // SessionManager provider.
    return providesOnDemandExchangeRateListViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesOnDemandExchangeRateListViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static OnDemandExchangeRateListViewModel providesOnDemandExchangeRateListViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandExchangeRateListViewModel(apiManager, sessionManager));
  }
}
