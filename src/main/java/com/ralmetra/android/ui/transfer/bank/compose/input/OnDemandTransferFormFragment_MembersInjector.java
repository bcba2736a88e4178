/*
 * Gives an OnDemandTransferFormFragment a session manager and a bank list view model. The view
 * model type comes from the banks package, so the form holds the same kind of view model the bank
 * list fragment receives. Whether both get the same instance depends on how that provider is
 * bound. injectMembers fetches one value per provider and writes each field.
 */
package com.ralmetra.android.ui.transfer.bank.compose.input;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandTransferFormFragment_MembersInjector implements MembersInjector<OnDemandTransferFormFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider;

  private OnDemandTransferFormFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.onDemandBankListViewModelProvider = onDemandBankListViewModelProvider;
  }

  /**
   * The session manager is assigned before the view model, and each provider is asked once per
   * call. Repeated injection overwrites both fields.
   */
  @Override
  public void injectMembers(OnDemandTransferFormFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectOnDemandBankListViewModel(instance, onDemandBankListViewModelProvider.get());
  }

  public static MembersInjector<OnDemandTransferFormFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider) {
    return new OnDemandTransferFormFragment_MembersInjector(sessionManagerProvider, onDemandBankListViewModelProvider);
  }

  public static void injectSessionManager(OnDemandTransferFormFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectOnDemandBankListViewModel(OnDemandTransferFormFragment instance,
      OnDemandBankListViewModel onDemandBankListViewModel) {
    instance.onDemandBankListViewModel = onDemandBankListViewModel;
  }
}
