/*
 * Supplies a PinChangedSuccessfullyFragment with its view model for Dagger. create wraps a
 * provider, and each injectMembers call takes one value from it and passes it to injectViewModel.
 * injectViewModel assigns the fragment's public viewModel field directly, so that field must not
 * be private.
 */
package com.ralmetra.android.ui.settings.changePIN;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PinChangedSuccessfullyFragment_MembersInjector implements MembersInjector<PinChangedSuccessfullyFragment> {
  private final Provider<PinChangedSuccessfullyViewModel> viewModelProvider;

  private PinChangedSuccessfullyFragment_MembersInjector(
      Provider<PinChangedSuccessfullyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PinChangedSuccessfullyFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PinChangedSuccessfullyFragment> create(
      Provider<PinChangedSuccessfullyViewModel> viewModelProvider) {
    return new PinChangedSuccessfullyFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(PinChangedSuccessfullyFragment instance,
      PinChangedSuccessfullyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
