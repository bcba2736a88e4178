/*
 * Injects the confirm-new-PIN view model into ConfirmNewPINFragment. injectMembers takes one view
 * model from the provider and writes it directly into the fragment's public viewModel field, so
 * that field must stay accessible to this class.
 */
package com.ralmetra.android.ui.settings.changePIN;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmNewPINFragment_MembersInjector implements MembersInjector<ConfirmNewPINFragment> {
  private final Provider<ConfirmNewPINViewModel> viewModelProvider;

  private ConfirmNewPINFragment_MembersInjector(Provider<ConfirmNewPINViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ConfirmNewPINFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ConfirmNewPINFragment> create(
      Provider<ConfirmNewPINViewModel> viewModelProvider) {
    return new ConfirmNewPINFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Static form for the case where the view model is already in hand.
   */
  public static void injectViewModel(ConfirmNewPINFragment instance,
      ConfirmNewPINViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
