/*
 * Dagger factory that produces SelectBankCountryViewModel_AssistedFactory instances around a
 * loader provider. get() passes the Provider itself rather than a resolved loader, so no loader is
 * built until the assisted factory's create is called. create and newInstance are static entry
 * points for building this factory or its product without an instance.
 */
package com.ralmetra.android.ui.settings.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectBankCountryViewModel_AssistedFactory_Factory implements Factory<SelectBankCountryViewModel_AssistedFactory> {
  private final Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoaderProvider;

  public SelectBankCountryViewModel_AssistedFactory_Factory(
      Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoaderProvider) {
    this.countryCurrencyLoaderProvider = countryCurrencyLoaderProvider;
  }

  @Override
  public SelectBankCountryViewModel_AssistedFactory get() {
    // The provider is passed unresolved here, so each assisted factory resolves its loader lazily,
    // once per create call.
    return newInstance(countryCurrencyLoaderProvider);
  }

  public static SelectBankCountryViewModel_AssistedFactory_Factory create(
      Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoaderProvider) {
    return new SelectBankCountryViewModel_AssistedFactory_Factory(countryCurrencyLoaderProvider);
  }

  public static SelectBankCountryViewModel_AssistedFactory newInstance(
      Provider<SelectBankCountryViewModel.BankCountryCurrencyLoader> countryCurrencyLoaderProvider) {
    return new SelectBankCountryViewModel_AssistedFactory(countryCurrencyLoaderProvider);
  }
}
