/*
 * Sets a CardActivationFragment's view model: create wraps a provider, and injectMembers takes one
 * value from it and writes it into the fragment's package-visible viewModel field.
 */
package com.ralmetra.android.ui.settings.myCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivationFragment_MembersInjector implements MembersInjector<CardActivationFragment> {
  private final Provider<CardActivationViewModel> viewModelProvider;

  public CardActivationFragment_MembersInjector(
      Provider<CardActivationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardActivationFragment> create(
      Provider<CardActivationViewModel> viewModelProvider) {
    return new CardActivationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CardActivationFragment instance) {
    // get is called on every injection, so whether fragments share a view model depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CardActivationFragment instance,
      CardActivationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
