/*
 * Gives a TopUpReviewFragment its view model. create keeps the provider, and each injectMembers
 * call reads one value from it and places it on the fragment.
 */
package com.ralmetra.android.ui.transfer.topup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpReviewFragment_MembersInjector implements MembersInjector<TopUpReviewFragment> {
  private final Provider<TopUpReviewViewModel> viewModelProvider;

  private TopUpReviewFragment_MembersInjector(Provider<TopUpReviewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TopUpReviewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TopUpReviewFragment> create(
      Provider<TopUpReviewViewModel> viewModelProvider) {
    return new TopUpReviewFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the package-visible field directly; the class must share the fragment's package.
   */
  public static void injectViewModel(TopUpReviewFragment instance,
      TopUpReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
