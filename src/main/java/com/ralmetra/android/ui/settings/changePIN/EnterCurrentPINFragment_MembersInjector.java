/*
 * Injects the enter-current-PIN view model into EnterCurrentPINFragment. injectMembers takes one
 * view model from the provider and writes it directly into the fragment's public viewModel field,
 * so that field must stay accessible to this class.
 */
package com.ralmetra.android.ui.settings.changePIN;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterCurrentPINFragment_MembersInjector implements MembersInjector<EnterCurrentPINFragment> {
  private final Provider<EnterCurrentPINViewModel> viewModelProvider;

  private EnterCurrentPINFragment_MembersInjector(
      Provider<EnterCurrentPINViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnterCurrentPINFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<EnterCurrentPINFragment> create(
      Provider<EnterCurrentPINViewModel> viewModelProvider) {
    return new EnterCurrentPINFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Static form for the case where the view model is already in hand and only the field assignment
   * is needed.
   */
  public static void injectViewModel(EnterCurrentPINFragment instance,
      EnterCurrentPINViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
