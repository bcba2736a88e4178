/*
 * Supplies a TopUpOperatorFragment with its view model: create stores the provider, and every
 * later injectMembers call takes one value from it and assigns it to the fragment.
 */
package com.ralmetra.android.ui.transfer.topup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpOperatorFragment_MembersInjector implements MembersInjector<TopUpOperatorFragment> {
  private final Provider<TopUpOperatorViewModel> viewModelProvider;

  private TopUpOperatorFragment_MembersInjector(
      Provider<TopUpOperatorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TopUpOperatorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TopUpOperatorFragment> create(
      Provider<TopUpOperatorViewModel> viewModelProvider) {
    return new TopUpOperatorFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Plain field assignment; the fragment's viewModel must be visible within this package for it to
   * compile.
   */
  public static void injectViewModel(TopUpOperatorFragment instance,
      TopUpOperatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
