/*
 * Supplies BankAccountsViewModel for Dagger by fetching an ApiManager, a SessionManager and a
 * Tracker from their providers and passing them to FragmentModule.providesBankAccountsViewModel on
 * the held module. get() resolves the three providers, and the static helper calls the module and
 * rejects a null result. create() pairs the module with its providers.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesBankAccountsViewModelFactory implements Factory<BankAccountsViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public FragmentModule_ProvidesBankAccountsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BankAccountsViewModel get() {
    // Providers are resolved in argument order on every get(). Whether each call yields a fresh or
    // a shared dependency depends on how that dependency is scoped in the graph.
    return providesBankAccountsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), trackerProvider.get());
  }

  public static FragmentModule_ProvidesBankAccountsViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new FragmentModule_ProvidesBankAccountsViewModelFactory(module, apiManagerProvider, sessionManagerProvider, trackerProvider);
  }

  public static BankAccountsViewModel providesBankAccountsViewModel(FragmentModule instance,
      ApiManager apiManager, SessionManager sessionManager, Tracker tracker) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBankAccountsViewModel(apiManager, sessionManager, tracker));
  }
}
