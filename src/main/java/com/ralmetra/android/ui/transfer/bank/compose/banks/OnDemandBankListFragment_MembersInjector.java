/*
 * Supplies an OnDemandBankListFragment with its one dependency, the bank list view model. create
 * keeps the provider, and injectMembers fetches a value from it and writes it through the static
 * inject method.
 */
package com.ralmetra.android.ui.transfer.bank.compose.banks;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandBankListFragment_MembersInjector implements MembersInjector<OnDemandBankListFragment> {
  private final Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider;

  private OnDemandBankListFragment_MembersInjector(
      Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider) {
    this.onDemandBankListViewModelProvider = onDemandBankListViewModelProvider;
  }

  @Override
  public void injectMembers(OnDemandBankListFragment instance) {
    injectOnDemandBankListViewModel(instance, onDemandBankListViewModelProvider.get());
  }

  public static MembersInjector<OnDemandBankListFragment> create(
      Provider<OnDemandBankListViewModel> onDemandBankListViewModelProvider) {
    return new OnDemandBankListFragment_MembersInjector(onDemandBankListViewModelProvider);
  }

  /**
   * Sets the field directly and can be called on its own with a view model that is already
   * resolved. A null argument is stored unchanged.
   */
  public static void injectOnDemandBankListViewModel(OnDemandBankListFragment instance,
      OnDemandBankListViewModel onDemandBankListViewModel) {
    instance.onDemandBankListViewModel = onDemandBankListViewModel;
  }
}
