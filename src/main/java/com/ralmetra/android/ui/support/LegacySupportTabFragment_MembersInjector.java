/*
 * Fills LegacySupportTabFragment's injected view model. injectMembers takes a value from the
 * provider on each call and assigns it through injectViewModel, which writes the fragment's
 * package-visible field directly. create wraps the provider, and the constructor is private.
 */
package com.ralmetra.android.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegacySupportTabFragment_MembersInjector implements MembersInjector<LegacySupportTabFragment> {
  private final Provider<LegacySupportTabViewModel> viewModelProvider;

  private LegacySupportTabFragment_MembersInjector(Provider<LegacySupportTabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(LegacySupportTabFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<LegacySupportTabFragment> create(
      Provider<LegacySupportTabViewModel> viewModelProvider) {
    return new LegacySupportTabFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(LegacySupportTabFragment instance,
      LegacySupportTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
