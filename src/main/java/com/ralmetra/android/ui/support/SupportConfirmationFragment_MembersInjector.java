/*
 * Dagger members injector for SupportConfirmationFragment: injectMembers takes one
 * SupportConfirmationViewModel from the provider on each call and writes it to the fragment's
 * public viewModel field.
 */
package com.ralmetra.android.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportConfirmationFragment_MembersInjector implements MembersInjector<SupportConfirmationFragment> {
  private final Provider<SupportConfirmationViewModel> viewModelProvider;

  private SupportConfirmationFragment_MembersInjector(
      Provider<SupportConfirmationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SupportConfirmationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<SupportConfirmationFragment> create(
      Provider<SupportConfirmationViewModel> viewModelProvider) {
    return new SupportConfirmationFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Public and static so a component can set the field directly without an injector instance.
   */
  public static void injectViewModel(SupportConfirmationFragment instance,
      SupportConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
