/*
 * Sets a BankTransferDetailsViewModel from its provider into the fragment's
 * bankTransferDetailsViewModel field on each injectMembers call; create() builds the injector
 * around that provider.
 */
package com.ralmetra.android.ui.transfer.bank;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankTransferDetailsFragment_MembersInjector implements MembersInjector<BankTransferDetailsFragment> {
  private final Provider<BankTransferDetailsViewModel> viewModelProvider;

  private BankTransferDetailsFragment_MembersInjector(
      Provider<BankTransferDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BankTransferDetailsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<BankTransferDetailsFragment> create(
      Provider<BankTransferDetailsViewModel> viewModelProvider) {
    return new BankTransferDetailsFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(BankTransferDetailsFragment instance,
      BankTransferDetailsViewModel viewModel) {
    // The field written is bankTransferDetailsViewModel, not viewModel, so renaming that field in
    // the fragment means changing this assignment.
    instance.bankTransferDetailsViewModel = viewModel;
  }
}
