/*
 * Builds a BankTransferConfirmationViewModel for Dagger from an ApiManager and a SessionManager.
 * get pulls both from their providers and hands them, with the stored module, to the static
 * provider method, which calls the module and throws NullPointerException if it returns null. The
 * factory holds no view model itself, so whether each get yields a fresh object depends on the
 * module method.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesBankTransferConfirmationViewModelFactory implements Factory<BankTransferConfirmationViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesBankTransferConfirmationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BankTransferConfirmationViewModel get() {
    // Arguments are evaluated left to right, so the ApiManager provider is asked before the
    // SessionManager provider on each call.
    return providesBankTransferConfirmationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesBankTransferConfirmationViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesBankTransferConfirmationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static BankTransferConfirmationViewModel providesBankTransferConfirmationViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBankTransferConfirmationViewModel(apiManager, sessionManager));
  }
}
