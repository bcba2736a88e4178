/*
 * Sets MyCardComposeFragment's card view model from a Dagger Provider. create wraps the provider,
 * injectMembers draws one value for each call, and the static setter stores it. The static setter
 * also lets a caller that already holds a view model set the field without building an injector.
 */
package com.ralmetra.android.ui.settings.newcard.card;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyCardComposeFragment_MembersInjector implements MembersInjector<MyCardComposeFragment> {
  private final Provider<MyCardComposeViewModel> viewModelProvider;

  private MyCardComposeFragment_MembersInjector(
      Provider<MyCardComposeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MyCardComposeFragment instance) {
    // Injecting the same fragment again replaces the stored view model with whatever the provider
    // returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<MyCardComposeFragment> create(
      Provider<MyCardComposeViewModel> viewModelProvider) {
    return new MyCardComposeFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(MyCardComposeFragment instance,
      MyCardComposeViewModel viewModel) {
    // The fragment names the field cardViewModel: its viewModel is the base class's.
    instance.cardViewModel = viewModel;
  }
}
