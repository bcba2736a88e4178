/*
 * Dagger members injector for CashPickupDetailsFragment. create wraps a view model provider, and
 * injectMembers takes a view model from it and writes it straight into the fragment's field.
 */
package com.ralmetra.android.ui.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashPickupDetailsFragment_MembersInjector implements
    MembersInjector<CashPickupDetailsFragment> {

  private final Provider<CashPickupDetailsViewModel> viewModelProvider;

  private CashPickupDetailsFragment_MembersInjector(
      Provider<CashPickupDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CashPickupDetailsFragment instance) {
    // Each injection makes one provider lookup; whether that gives a new or a shared view model
    // depends on the provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CashPickupDetailsFragment> create(
      Provider<CashPickupDetailsViewModel> viewModelProvider) {
    return new CashPickupDetailsFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(CashPickupDetailsFragment instance,
      CashPickupDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
