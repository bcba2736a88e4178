/*
 * Sets the view model field of a BankTransferTermsFragment: create keeps the provider, and each
 * injectMembers call takes one value from it and assigns it through the static injectViewModel,
 * which writes the fragment field directly.
 */
package com.ralmetra.android.ui.transfer.bank;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankTransferTermsFragment_MembersInjector implements MembersInjector<BankTransferTermsFragment> {
  private final Provider<BankTransferTermsViewModel> viewModelProvider;

  private BankTransferTermsFragment_MembersInjector(
      Provider<BankTransferTermsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BankTransferTermsFragment> create(
      Provider<BankTransferTermsViewModel> viewModelProvider) {
    return new BankTransferTermsFragment_MembersInjector(viewModelProvider);}

  @Override
  public void injectMembers(BankTransferTermsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());}

  public static void injectViewModel(BankTransferTermsFragment instance, BankTransferTermsViewModel viewModel) {
    instance.viewModel = viewModel;}
}
