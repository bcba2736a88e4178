/*
 * Sets the fragment's currencyCalculatorViewModel field from a Dagger Provider. create wraps the
 * provider, and each injectMembers call takes one value from it and passes it to the static
 * setter, which only writes the field. The field must be reachable from this package for that
 * write to compile.
 */
package com.ralmetra.android.ui.settings.disclosure;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CurrencyCalculatorFragment_MembersInjector implements MembersInjector<CurrencyCalculatorFragment> {
  private final Provider<CurrencyCalculatorViewModel> currencyCalculatorViewModelProvider;

  private CurrencyCalculatorFragment_MembersInjector(
      Provider<CurrencyCalculatorViewModel> currencyCalculatorViewModelProvider) {
    this.currencyCalculatorViewModelProvider = currencyCalculatorViewModelProvider;
  }

  @Override
  public void injectMembers(CurrencyCalculatorFragment instance) {
    // get runs on every injection, so two fragments receive the same view model only if the
    // provider hands back the same object.
    injectCurrencyCalculatorViewModel(instance, currencyCalculatorViewModelProvider.get());
  }

  public static MembersInjector<CurrencyCalculatorFragment> create(
      Provider<CurrencyCalculatorViewModel> currencyCalculatorViewModelProvider) {
    return new CurrencyCalculatorFragment_MembersInjector(currencyCalculatorViewModelProvider);
  }

  /**
   * Being static, this lets a caller that already holds a view model set the field without
   * building an injector.
   */
  public static void injectCurrencyCalculatorViewModel(CurrencyCalculatorFragment instance,
      CurrencyCalculatorViewModel currencyCalculatorViewModel) {
    instance.currencyCalculatorViewModel = currencyCalculatorViewModel;
  }
}
