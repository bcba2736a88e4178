/*
 * Fills the fragment's view model field. create wraps a provider, and injectMembers takes a view
 * model from that provider and writes it straight into the public field through the static
 * injectViewModel.
 */
package com.ralmetra.android.ui.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoneyTransferDetailsFragment_MembersInjector implements MembersInjector<MoneyTransferDetailsFragment> {
  private final Provider<MoneyTransferDetailsViewModel> viewModelProvider;

  private MoneyTransferDetailsFragment_MembersInjector(
      Provider<MoneyTransferDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MoneyTransferDetailsFragment> create(
      Provider<MoneyTransferDetailsViewModel> viewModelProvider) {
    return new MoneyTransferDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MoneyTransferDetailsFragment instance) {
    // get is called on every injection, so each fragment gets whatever instance the provider
    // returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MoneyTransferDetailsFragment instance,
      MoneyTransferDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
