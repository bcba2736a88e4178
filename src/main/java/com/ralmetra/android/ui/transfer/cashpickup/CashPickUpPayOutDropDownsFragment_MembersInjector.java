/*
 * Sets the payout drop-downs fragment's Environment and view model after the fragment is built.
 * Each injectMembers call takes one value from each provider and writes it through the static
 * setters, Environment first.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashPickUpPayOutDropDownsFragment_MembersInjector implements MembersInjector<CashPickUpPayOutDropDownsFragment> {
  private final Provider<Environment> environmentProvider;

  private final Provider<CashPickUpPayOutDropDownsViewModel> cashPickupViewModelProvider;

  private CashPickUpPayOutDropDownsFragment_MembersInjector(
      Provider<Environment> environmentProvider,
      Provider<CashPickUpPayOutDropDownsViewModel> cashPickupViewModelProvider) {
    this.environmentProvider = environmentProvider;
    this.cashPickupViewModelProvider = cashPickupViewModelProvider;
  }

  @Override
  public void injectMembers(CashPickUpPayOutDropDownsFragment instance) {
    // Environment is assigned before the view model; each setter touches only its own field.
    injectEnvironment(instance, environmentProvider.get());
    injectCashPickupViewModel(instance, cashPickupViewModelProvider.get());
  }

  public static MembersInjector<CashPickUpPayOutDropDownsFragment> create(
      Provider<Environment> environmentProvider,
      Provider<CashPickUpPayOutDropDownsViewModel> cashPickupViewModelProvider) {
    return new CashPickUpPayOutDropDownsFragment_MembersInjector(environmentProvider, cashPickupViewModelProvider);
  }

  // Direct field write with no null check; calling it again replaces the earlier Environment.
  public static void injectEnvironment(CashPickUpPayOutDropDownsFragment instance,
      Environment environment) {
    instance.environment = environment;
  }

  public static void injectCashPickupViewModel(CashPickUpPayOutDropDownsFragment instance,
      CashPickUpPayOutDropDownsViewModel cashPickupViewModel) {
    instance.cashPickupViewModel = cashPickupViewModel;
  }
}
