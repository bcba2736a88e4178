/*
 * Supplies HistoryViewModel instances by resolving an ApiManager, a SessionManager and a
 * TransactionAdapter and passing them to LegacyViewModelModule.providesHistoryViewModel. Each
 * get() queries all three providers in that order, and the module builds a new view model from the
 * results. When the adapter provider is backed by the module's unscoped
 * providesTransactionAdapter, every view model also gets its own adapter instance.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.history.HistoryViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesHistoryViewModelFactory implements Factory<HistoryViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the adapter that becomes the view model's third constructor argument, after the
   * ApiManager and SessionManager.
   */
  private final Provider<TransactionAdapter> adapterProvider;

  private LegacyViewModelModule_ProvidesHistoryViewModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TransactionAdapter> adapterProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HistoryViewModel get() {
    return providesHistoryViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), adapterProvider.get());
  }

  public static LegacyViewModelModule_ProvidesHistoryViewModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TransactionAdapter> adapterProvider) {
    return new LegacyViewModelModule_ProvidesHistoryViewModelFactory(module, apiManagerProvider, sessionManagerProvider, adapterProvider);
  }

  public static HistoryViewModel providesHistoryViewModel(LegacyViewModelModule instance,
      ApiManager apiManager, SessionManager sessionManager, TransactionAdapter adapter) {
    // The module method's result is checked here, and null is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHistoryViewModel(apiManager, sessionManager, adapter));
  }
}
