/*
 * Sets WageStatementsFragment's viewModel field from a Dagger Provider. create wraps the provider,
 * and injectMembers pulls one value per call and hands it to injectViewModel, which writes the
 * field directly. Injecting the same fragment twice replaces the earlier value.
 */
package com.ralmetra.android.ui.settings.document;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WageStatementsFragment_MembersInjector implements MembersInjector<WageStatementsFragment> {
  private final Provider<WageStatementsViewModel> viewModelProvider;

  private WageStatementsFragment_MembersInjector(
      Provider<WageStatementsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(WageStatementsFragment instance) {
    // One get per injection, and any scoping of the view model comes from the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<WageStatementsFragment> create(
      Provider<WageStatementsViewModel> viewModelProvider) {
    return new WageStatementsFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(WageStatementsFragment instance,
      WageStatementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
