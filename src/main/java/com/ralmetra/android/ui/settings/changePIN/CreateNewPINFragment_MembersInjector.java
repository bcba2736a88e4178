/*
 * Injects the create-new-PIN view model into CreateNewPINFragment. injectMembers takes one view
 * model from the provider and assigns it directly to the fragment's public viewModel field, so
 * that field must stay accessible to this class.
 */
package com.ralmetra.android.ui.settings.changePIN;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateNewPINFragment_MembersInjector implements MembersInjector<CreateNewPINFragment> {
  private final Provider<CreateNewPINViewModel> viewModelProvider;

  private CreateNewPINFragment_MembersInjector(Provider<CreateNewPINViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CreateNewPINFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CreateNewPINFragment> create(
      Provider<CreateNewPINViewModel> viewModelProvider) {
    return new CreateNewPINFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Static form for the case where the view model is already in hand.
   */
  public static void injectViewModel(CreateNewPINFragment instance,
      CreateNewPINViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
