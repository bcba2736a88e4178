/*
 * Builds CurrencyCalculatorViewModel objects through
 * FragmentModule.providesCurrencyCalculatorViewModel. The factory's get() turns its stored
 * providers into concrete ApiManager and SessionManager values. It passes them with the module to
 * the static provides method, which callers can also use directly when they already hold the
 * dependencies.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.disclosure.CurrencyCalculatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCurrencyCalculatorViewModelFactory implements Factory<CurrencyCalculatorViewModel> {
  private final FragmentModule module;

  /**
   * Queried once per get() call. This factory caches no value, so the provider's own scoping
   * decides whether instances are shared.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesCurrencyCalculatorViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CurrencyCalculatorViewModel get() {
    return providesCurrencyCalculatorViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesCurrencyCalculatorViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCurrencyCalculatorViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so callers receive either a non-null view
   * model or a NullPointerException.
   */
  public static CurrencyCalculatorViewModel providesCurrencyCalculatorViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrencyCalculatorViewModel(apiManager, sessionManager));
  }
}
