/*
 * Dagger factory for BankCountryCurrencyLoader: each get() resolves an ApiManager from its
 * provider and builds a new loader around it. newInstance lets callers that already hold an
 * ApiManager build a loader without going through a provider.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory implements Factory<SelectBankCountryViewModel.BankCountryCurrencyLoader> {
  private final Provider<ApiManager> apiManagerProvider;

  public SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SelectBankCountryViewModel.BankCountryCurrencyLoader get() {
    // No caching happens here, so two get() calls give two distinct loaders unless a scoped
    // binding wraps this factory.
    return newInstance(apiManagerProvider.get());
  }

  public static SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new SelectBankCountryViewModel_BankCountryCurrencyLoader_Factory(apiManagerProvider);
  }

  public static SelectBankCountryViewModel.BankCountryCurrencyLoader newInstance(
      ApiManager apiManager) {
    return new SelectBankCountryViewModel.BankCountryCurrencyLoader(apiManager);
  }
}
