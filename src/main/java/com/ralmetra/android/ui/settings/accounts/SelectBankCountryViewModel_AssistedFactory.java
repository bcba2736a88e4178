/*
 * Builds SelectBankCountryViewModel by combining the caller's initial State with a
 * BankCountryCurrencyLoader. Each create call asks the stored provider for a loader at that
 * moment, instead of holding one loader for the factory's lifetime.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.models.CountryCurrency;
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SelectBankCountryViewModel_AssistedFactory implements SelectBankCountryViewModel.Factory {
  private final Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoader;

  @Inject
  public SelectBankCountryViewModel_AssistedFactory(
      Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoader) {
    this.countryCurrencyLoader = countryCurrencyLoader;
  }

  @Override
  public SelectBankCountryViewModel create(
      SelectOptionsViewModel.State<CountryCurrency> initialState) {
    // One provider lookup per create call; if the loader is unscoped, every view model gets its
    // own loader.
    return new SelectBankCountryViewModel(initialState, countryCurrencyLoader.get());
  }
}
