/*
 * Injects an OnDemandExchangeRateListFragment with its exchange rate list view model. The provider
 * given to create is kept in a final field and consulted once on every injectMembers call.
 */
package com.ralmetra.android.ui.transfer.bank.compose.rates;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandExchangeRateListFragment_MembersInjector implements MembersInjector<OnDemandExchangeRateListFragment> {
  private final Provider<OnDemandExchangeRateListViewModel> onDemandExchangeRateListViewModelProvider;

  private OnDemandExchangeRateListFragment_MembersInjector(
      Provider<OnDemandExchangeRateListViewModel> onDemandExchangeRateListViewModelProvider) {
    this.onDemandExchangeRateListViewModelProvider = onDemandExchangeRateListViewModelProvider;
  }

  @Override
  public void injectMembers(OnDemandExchangeRateListFragment instance) {
    injectOnDemandExchangeRateListViewModel(instance, onDemandExchangeRateListViewModelProvider.get());
  }

  public static MembersInjector<OnDemandExchangeRateListFragment> create(
      Provider<OnDemandExchangeRateListViewModel> onDemandExchangeRateListViewModelProvider) {
    return new OnDemandExchangeRateListFragment_MembersInjector(onDemandExchangeRateListViewModelProvider);
  }

  /**
   * Writes straight into the fragment's field with no check, so the field must be visible to this
   * package and a later injection replaces it. Callers that already hold a view model can use this
   * method directly.
   */
  public static void injectOnDemandExchangeRateListViewModel(
      OnDemandExchangeRateListFragment instance,
      OnDemandExchangeRateListViewModel onDemandExchangeRateListViewModel) {
    instance.onDemandExchangeRateListViewModel = onDemandExchangeRateListViewModel;
  }
}
