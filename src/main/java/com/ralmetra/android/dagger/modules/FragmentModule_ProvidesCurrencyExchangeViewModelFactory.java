/*
 * Supplies CurrencyExchangeViewModel for Dagger by reading an ApiManager and a SessionManager from
 * their providers in get(). It passes them, with the held FragmentModule, to
 * providesCurrencyExchangeViewModel. The public static helper also accepts already-resolved
 * dependencies, so it can be called without a factory instance, and both paths end in the same
 * null check.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCurrencyExchangeViewModelFactory implements Factory<CurrencyExchangeViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FragmentModule_ProvidesCurrencyExchangeViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CurrencyExchangeViewModel get() {
    // Nothing is cached: each get() resolves both providers and asks the module for a new view
    // model. A scope must be applied outside this class to share one instance.
    return providesCurrencyExchangeViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesCurrencyExchangeViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesCurrencyExchangeViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static CurrencyExchangeViewModel providesCurrencyExchangeViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrencyExchangeViewModel(apiManager, sessionManager));
  }
}
