/*
 * Fills a TopUpCompleteFragment's single view model field from the one provider passed to create.
 * Each injectMembers call fetches that view model from the provider once and stores it.
 */
package com.ralmetra.android.ui.transfer.topup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopUpCompleteFragment_MembersInjector implements MembersInjector<TopUpCompleteFragment> {
  private final Provider<TopUpCompleteViewModel> viewModelProvider;

  private TopUpCompleteFragment_MembersInjector(
      Provider<TopUpCompleteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TopUpCompleteFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TopUpCompleteFragment> create(
      Provider<TopUpCompleteViewModel> viewModelProvider) {
    return new TopUpCompleteFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the package-private field directly, so it only works from the fragment's own package.
   */
  public static void injectViewModel(TopUpCompleteFragment instance,
      TopUpCompleteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
