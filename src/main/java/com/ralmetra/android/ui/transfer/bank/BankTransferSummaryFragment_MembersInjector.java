/*
 * Sets the single injectable view model field of a BankTransferSummaryFragment: create wraps the
 * provider, and injectMembers takes one value from it and assigns it through the static
 * injectViewModel, which writes the fragment field directly.
 */
package com.ralmetra.android.ui.transfer.bank;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankTransferSummaryFragment_MembersInjector implements MembersInjector<BankTransferSummaryFragment> {
  private final Provider<BankTransferSummaryViewModel> viewModelProvider;

  private BankTransferSummaryFragment_MembersInjector(
      Provider<BankTransferSummaryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BankTransferSummaryFragment> create(
      Provider<BankTransferSummaryViewModel> viewModelProvider) {
    return new BankTransferSummaryFragment_MembersInjector(viewModelProvider);}

  @Override
  public void injectMembers(BankTransferSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());}

  public static void injectViewModel(BankTransferSummaryFragment instance, BankTransferSummaryViewModel viewModel) {
    instance.viewModel = viewModel;}
}
