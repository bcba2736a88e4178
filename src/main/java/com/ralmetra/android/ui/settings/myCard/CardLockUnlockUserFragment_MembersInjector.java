/*
 * Sets a CardLockUnlockUserFragment's view model: create wraps a provider, and injectMembers takes
 * one value from it and writes it straight into the fragment's package-visible viewModel field.
 */
package com.ralmetra.android.ui.settings.myCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardLockUnlockUserFragment_MembersInjector implements MembersInjector<CardLockUnlockUserFragment> {
  private final Provider<CardLockUnlockUserViewModel> viewModelProvider;

  public CardLockUnlockUserFragment_MembersInjector(
      Provider<CardLockUnlockUserViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardLockUnlockUserFragment> create(
      Provider<CardLockUnlockUserViewModel> viewModelProvider) {
    return new CardLockUnlockUserFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CardLockUnlockUserFragment instance) {
    // Calls get each time a fragment is injected, so whether instances are shared depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CardLockUnlockUserFragment instance,
      CardLockUnlockUserViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
