/*
 * Sets the confirmation fragment's view model and session manager from two providers, asking each
 * for a fresh value on every injectMembers call. The static setters write the fragment's public
 * fields directly, and create() is the only way to build an instance, because the constructor is
 * private.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankTransferConfirmationFragment_MembersInjector implements MembersInjector<BankTransferConfirmationFragment> {
  // Supplies the view model; its scope is set by the binding, not by this class.
  private final Provider<BankTransferConfirmationViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BankTransferConfirmationFragment_MembersInjector(
      Provider<BankTransferConfirmationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(BankTransferConfirmationFragment instance) {
    // Sets the view model first, then the session manager; onCreateView reads both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<BankTransferConfirmationFragment> create(
      Provider<BankTransferConfirmationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankTransferConfirmationFragment_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  public static void injectViewModel(BankTransferConfirmationFragment instance,
      BankTransferConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(BankTransferConfirmationFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
