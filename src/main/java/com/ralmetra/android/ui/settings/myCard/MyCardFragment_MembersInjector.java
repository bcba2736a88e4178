/*
 * Sets a MyCardFragment's view model: create wraps a provider, and injectMembers writes one value
 * from it into the fragment's public viewModel field.
 */
package com.ralmetra.android.ui.settings.myCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<MyCardViewModel> viewModelProvider;

  public MyCardFragment_MembersInjector(Provider<MyCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCardFragment> create(
      Provider<MyCardViewModel> viewModelProvider) {
    return new MyCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    // get is called on every injection, so whether fragments share a view model depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyCardFragment instance, MyCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
