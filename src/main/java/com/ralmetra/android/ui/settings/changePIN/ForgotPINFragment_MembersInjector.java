/*
 * Sets the view model on a ForgotPINFragment for Dagger, using the provider held since create.
 * injectMembers takes a value from the provider on every call and writes it straight into the
 * fragment's public viewModel field, so that field cannot be private.
 */
package com.ralmetra.android.ui.settings.changePIN;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ForgotPINFragment_MembersInjector implements MembersInjector<ForgotPINFragment> {
  private final Provider<ForgotPINViewModel> viewModelProvider;

  private ForgotPINFragment_MembersInjector(Provider<ForgotPINViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ForgotPINFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ForgotPINFragment> create(
      Provider<ForgotPINViewModel> viewModelProvider) {
    return new ForgotPINFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ForgotPINFragment instance, ForgotPINViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
