/*
 * Sets MyCardActivationFragment's view model from a Dagger Provider. create wraps the provider,
 * and injectMembers takes one value per call and passes it to injectViewModel. The setter writes
 * to the field activationViewModel, not to a field called viewModel, so renaming that field means
 * changing this setter too.
 */
package com.ralmetra.android.ui.settings.newcard.activation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyCardActivationFragment_MembersInjector implements MembersInjector<MyCardActivationFragment> {
  private final Provider<MyCardActivationViewModel> viewModelProvider;

  private MyCardActivationFragment_MembersInjector(
      Provider<MyCardActivationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MyCardActivationFragment instance) {
    // Each injection asks the provider again, so a reused injector does not cache a view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<MyCardActivationFragment> create(
      Provider<MyCardActivationViewModel> viewModelProvider) {
    return new MyCardActivationFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(MyCardActivationFragment instance,
      MyCardActivationViewModel viewModel) {
    instance.activationViewModel = viewModel;
  }
}
