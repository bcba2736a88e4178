/*
 * Injects a TopUpProductFragment by taking a view model from the provider kept since create and
 * writing it into the fragment's field, once per injectMembers call.
 */
package com.ralmetra.android.ui.transfer.topup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpProductFragment_MembersInjector implements MembersInjector<TopUpProductFragment> {
  private final Provider<TopUpProductViewModel> viewModelProvider;

  private TopUpProductFragment_MembersInjector(Provider<TopUpProductViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TopUpProductFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TopUpProductFragment> create(
      Provider<TopUpProductViewModel> viewModelProvider) {
    return new TopUpProductFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Because the field is written directly, it must stay package-private in TopUpProductFragment.
   */
  public static void injectViewModel(TopUpProductFragment instance,
      TopUpProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
