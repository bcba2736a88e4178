/*
 * Dagger factory that produces SelectBankCurrencyViewModel_AssistedFactory instances. It hands
 * over the loader Provider without resolving it, so a currency loader is only requested when the
 * assisted factory creates a view model. The static create and newInstance methods build the
 * factory or its product directly.
 */
package com.ralmetra.android.ui.settings.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectBankCurrencyViewModel_AssistedFactory_Factory implements Factory<SelectBankCurrencyViewModel_AssistedFactory> {
  private final Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoaderProvider;

  public SelectBankCurrencyViewModel_AssistedFactory_Factory(
      Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoaderProvider) {
    this.currencyLoaderProvider = currencyLoaderProvider;
  }

  @Override
  public SelectBankCurrencyViewModel_AssistedFactory get() {
    // The provider is passed as-is, which defers the loader lookup to each create call on the
    // returned assisted factory.
    return newInstance(currencyLoaderProvider);
  }

  public static SelectBankCurrencyViewModel_AssistedFactory_Factory create(
      Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoaderProvider) {
    return new SelectBankCurrencyViewModel_AssistedFactory_Factory(currencyLoaderProvider);
  }

  public static SelectBankCurrencyViewModel_AssistedFactory newInstance(
      Provider<SelectBankCurrencyViewModel.BankCurrencyLoader> currencyLoaderProvider) {
    return new SelectBankCurrencyViewModel_AssistedFactory(currencyLoaderProvider);
  }
}
