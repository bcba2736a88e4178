/*
 * Supplies the DashboardViewModel through LegacyViewModelModule.providesDashboardViewModel. It
 * needs three collaborators: an ApiManager, a SessionManager and a TransactionAdapter. The factory
 * stores the module and one provider for each. get asks each provider in the order of the method
 * parameters and passes the results to the static helper. The helper calls the module and throws a
 * NullPointerException if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.dashboard.DashboardViewModel;
import com.ralmetra.android.ui.transactions.TransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyViewModelModule_ProvidesDashboardViewModelFactory implements Factory<DashboardViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Unlike the other inputs, the TransactionAdapter is a UI adapter handed to the view model, so
  // each get call uses whatever instance this provider returns at that moment.
  private final Provider<TransactionAdapter> transactionAdapterProvider;

  public LegacyViewModelModule_ProvidesDashboardViewModelFactory(LegacyViewModelModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TransactionAdapter> transactionAdapterProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.transactionAdapterProvider = transactionAdapterProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Fetch order matches the parameter order of providesDashboardViewModel. If a provider throws,
    // the providers after it are not asked and no view model is built.
    return providesDashboardViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), transactionAdapterProvider.get());
  }

  public static LegacyViewModelModule_ProvidesDashboardViewModelFactory create(
      LegacyViewModelModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TransactionAdapter> transactionAdapterProvider) {
    return new LegacyViewModelModule_ProvidesDashboardViewModelFactory(module, apiManagerProvider, sessionManagerProvider, transactionAdapterProvider);
  }

  public static DashboardViewModel providesDashboardViewModel(LegacyViewModelModule instance,
      ApiManager apiManager, SessionManager sessionManager, TransactionAdapter transactionAdapter) {
    // The module method must return a non-null DashboardViewModel; otherwise this line throws with
    // the message shown.
    return Preconditions.checkNotNull(instance.providesDashboardViewModel(apiManager, sessionManager, transactionAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
