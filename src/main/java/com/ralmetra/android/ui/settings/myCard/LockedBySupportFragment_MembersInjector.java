/*
 * Sets a LockedBySupportFragment's view model: create wraps a provider, and injectMembers takes
 * one value from it and writes it into the fragment's package-visible viewModel field.
 */
package com.ralmetra.android.ui.settings.myCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedBySupportFragment_MembersInjector implements MembersInjector<LockedBySupportFragment> {
  private final Provider<LockedBySupportViewModel> viewModelProvider;

  public LockedBySupportFragment_MembersInjector(
      Provider<LockedBySupportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LockedBySupportFragment> create(
      Provider<LockedBySupportViewModel> viewModelProvider) {
    return new LockedBySupportFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LockedBySupportFragment instance) {
    // get is called on every injection, so whether fragments share a view model depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LockedBySupportFragment instance,
      LockedBySupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
