/*
 * Sets the view model of a TopUpPhoneFragment. The provider given to create is held for reuse, and
 * injectMembers pulls one value from it per fragment it fills.
 */
package com.ralmetra.android.ui.transfer.topup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpPhoneFragment_MembersInjector implements MembersInjector<TopUpPhoneFragment> {
  private final Provider<TopUpPhoneViewModel> viewModelProvider;

  private TopUpPhoneFragment_MembersInjector(Provider<TopUpPhoneViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TopUpPhoneFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TopUpPhoneFragment> create(
      Provider<TopUpPhoneViewModel> viewModelProvider) {
    return new TopUpPhoneFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Assigns straight to the fragment's package-visible field, so it can also be used on its own.
   */
  public static void injectViewModel(TopUpPhoneFragment instance, TopUpPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
