/*
 * Dagger members injector for HistoryFragment. Each injectMembers call takes a HistoryViewModel
 * from the provider given to create and assigns it to the fragment's viewModel field.
 */
package com.ralmetra.android.ui.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryViewModel> viewModelProvider;

  private HistoryFragment_MembersInjector(Provider<HistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryViewModel> viewModelProvider) {
    return new HistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      HistoryFragment instance, HistoryViewModel viewModel) {
    // This plain field write requires HistoryFragment.viewModel to be visible within this package.
    instance.viewModel = viewModel;
  }
}
