/*
 * Field injector for DashboardFragment. injectMembers takes a DashboardViewModel from the provider
 * on each call and assigns it to the fragment's viewModel field.
 */
package com.ralmetra.android.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardViewModel> viewModelProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardViewModel> viewModelProvider) {
    return new DashboardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DashboardFragment instance, DashboardViewModel viewModel) {
    // This direct assignment requires viewModel to be a non-private field visible in this package.
    instance.viewModel = viewModel;
  }
}
