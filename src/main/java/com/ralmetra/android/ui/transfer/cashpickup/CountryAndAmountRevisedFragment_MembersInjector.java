/*
 * Sets the view model field of CountryAndAmountRevisedFragment from a Dagger provider. The static
 * create method wraps the provider, and each injectMembers call asks the provider for an instance
 * and assigns it directly to the fragment's public field through injectViewModel.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAndAmountRevisedFragment_MembersInjector implements MembersInjector<CountryAndAmountRevisedFragment> {
  private final Provider<CountryAndAmountRevisedViewModel> viewModelProvider;

  private CountryAndAmountRevisedFragment_MembersInjector(
      Provider<CountryAndAmountRevisedViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CountryAndAmountRevisedFragment instance) {
    // Calls get() on every injection, so the provider's scoping decides whether fragments share
    // one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CountryAndAmountRevisedFragment> create(
      Provider<CountryAndAmountRevisedViewModel> viewModelProvider) {
    return new CountryAndAmountRevisedFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(CountryAndAmountRevisedFragment instance,
      CountryAndAmountRevisedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
