/*
 * Provides MoneyTransferDetailsViewModel instances for injection. get resolves an ApiManager and a
 * SessionManager from the stored providers and passes them, with the stored FragmentModule, to the
 * static helper. The helper invokes providesMoneyTransferDetailsViewModel on the module and throws
 * if it returns null. Nothing is memoised, so each request runs the whole chain again.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory implements Factory<MoneyTransferDetailsViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create and keep all three references unchanged.
   */
  private FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MoneyTransferDetailsViewModel get() {
    return providesMoneyTransferDetailsViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesMoneyTransferDetailsViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Callers that already hold both managers can call this directly instead of going through
   * providers.
   */
  public static MoneyTransferDetailsViewModel providesMoneyTransferDetailsViewModel(
      FragmentModule module, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesMoneyTransferDetailsViewModel(apiManager, sessionManager));
  }
}
