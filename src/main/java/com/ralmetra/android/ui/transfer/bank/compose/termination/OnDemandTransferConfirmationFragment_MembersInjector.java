/*
 * Fills the confirmation fragment's view-model field once the fragment already exists, since
 * Dagger cannot pass it through a constructor. create stores a provider, and each injectMembers
 * call takes a fresh value from that provider and hands it to the static setter. The setter writes
 * the fragment's field directly, so that field must stay visible to this package.
 */
package com.ralmetra.android.ui.transfer.bank.compose.termination;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnDemandTransferConfirmationFragment_MembersInjector implements MembersInjector<OnDemandTransferConfirmationFragment> {
  // Queried once per injectMembers call, never at construction, so the value comes from the
  // provider's scope at injection time.
  private final Provider<OnDemandTransferConfirmationViewModel> onDemandTransferConfirmationViewModelProvider;

  private OnDemandTransferConfirmationFragment_MembersInjector(
      Provider<OnDemandTransferConfirmationViewModel> onDemandTransferConfirmationViewModelProvider) {
    this.onDemandTransferConfirmationViewModelProvider = onDemandTransferConfirmationViewModelProvider;
  }

  @Override
  public void injectMembers(OnDemandTransferConfirmationFragment instance) {
    injectOnDemandTransferConfirmationViewModel(instance, onDemandTransferConfirmationViewModelProvider.get());
  }

  public static MembersInjector<OnDemandTransferConfirmationFragment> create(
      Provider<OnDemandTransferConfirmationViewModel> onDemandTransferConfirmationViewModelProvider) {
    return new OnDemandTransferConfirmationFragment_MembersInjector(onDemandTransferConfirmationViewModelProvider);
  }

  // Static so the injector and other code in the package can set the field without building an
  // injector; it does no null check and overwrites any earlier value.
  public static void injectOnDemandTransferConfirmationViewModel(
      OnDemandTransferConfirmationFragment instance,
      OnDemandTransferConfirmationViewModel onDemandTransferConfirmationViewModel) {
    instance.onDemandTransferConfirmationViewModel = onDemandTransferConfirmationViewModel;
  }
}
