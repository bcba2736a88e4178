/*
 * Dagger factory that builds a BankFlowViewModelFactory from a repository and a session manager.
 * get pulls one value from each provider and passes both to newInstance, which calls the
 * constructor. newInstance can also be called directly with explicit arguments, without any
 * providers.
 */
package com.ralmetra.android.ui.settings.accounts.compose;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.accounts.compose.data.BankFlowRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankFlowViewModelFactory_Factory implements Factory<BankFlowViewModelFactory> {
  private final Provider<BankFlowRepositoryImpl> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BankFlowViewModelFactory_Factory(Provider<BankFlowRepositoryImpl> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BankFlowViewModelFactory get() {
    // Each call builds a new factory object. Whether the repository and session manager are shared
    // depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BankFlowViewModelFactory_Factory create(
      Provider<BankFlowRepositoryImpl> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankFlowViewModelFactory_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static BankFlowViewModelFactory newInstance(BankFlowRepositoryImpl repository,
      SessionManager sessionManager) {
    return new BankFlowViewModelFactory(repository, sessionManager);
  }
}
