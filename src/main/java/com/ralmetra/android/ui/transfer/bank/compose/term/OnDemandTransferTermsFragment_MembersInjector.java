/*
 * Injects an OnDemandTransferTermsFragment with its terms view model. create wraps the provider,
 * and each injectMembers call asks it for one value and stores that value in the fragment.
 */
package com.ralmetra.android.ui.transfer.bank.compose.term;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandTransferTermsFragment_MembersInjector implements MembersInjector<OnDemandTransferTermsFragment> {
  private final Provider<OnDemandTransferTermsViewModel> onDemandTransferTermsViewModelProvider;

  private OnDemandTransferTermsFragment_MembersInjector(
      Provider<OnDemandTransferTermsViewModel> onDemandTransferTermsViewModelProvider) {
    this.onDemandTransferTermsViewModelProvider = onDemandTransferTermsViewModelProvider;
  }

  @Override
  public void injectMembers(OnDemandTransferTermsFragment instance) {
    injectOnDemandTransferTermsViewModel(instance, onDemandTransferTermsViewModelProvider.get());
  }

  public static MembersInjector<OnDemandTransferTermsFragment> create(
      Provider<OnDemandTransferTermsViewModel> onDemandTransferTermsViewModelProvider) {
    return new OnDemandTransferTermsFragment_MembersInjector(onDemandTransferTermsViewModelProvider);
  }

  /**
   * Assigns the field directly with no null check. Because the method is public and static, it can
   * set a view model obtained elsewhere without building this injector.
   */
  public static void injectOnDemandTransferTermsViewModel(OnDemandTransferTermsFragment instance,
      OnDemandTransferTermsViewModel onDemandTransferTermsViewModel) {
    instance.onDemandTransferTermsViewModel = onDemandTransferTermsViewModel;
  }
}
