/*
 * Sets SupportFragment.viewModel by taking one SupportViewModel from a provider per injectMembers
 * call and assigning it directly. Instances come only from create, because the constructor is
 * private.
 */
package com.ralmetra.android.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportViewModel> viewModelProvider;

  private SupportFragment_MembersInjector(Provider<SupportViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportViewModel> viewModelProvider) {
    return new SupportFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Static, so a component can assign the field without holding an injector instance.
   */
  public static void injectViewModel(SupportFragment instance, SupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
