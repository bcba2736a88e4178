/*
 * Builds SelectBankCurrencyViewModel from a caller-supplied initial State of currencies and a
 * BankCurrencyLoader. Each create call asks the provider for a loader at that moment, instead of
 * reusing one captured at construction.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.models.CountryCurrency;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SelectBankCurrencyViewModel_AssistedFactory implements SelectBankCurrencyViewModel.Factory {
  private final Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoader;

  @Inject
  public SelectBankCurrencyViewModel_AssistedFactory(
      Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoader) {
    this.currencyLoader = currencyLoader;
  }

  @Override
  public SelectBankCurrencyViewModel create(
      SelectOptionsViewModel.State<CountryCurrency.Currency> initialState) {
    // One provider lookup per view model; whether loaders are shared is decided by the provider's
    // binding.
    return new SelectBankCurrencyViewModel(initialState, currencyLoader.get());
  }
}
