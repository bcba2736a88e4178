/*
 * Dagger's MembersInjector for EnrollmentCompleteFragment: create wraps a Provider of
 * EnrollmentCompleteViewModel, and each injectMembers call asks that provider for a view model and
 * stores it in the fragment's public viewModel field through injectViewModel.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentCompleteFragment_MembersInjector implements MembersInjector<EnrollmentCompleteFragment> {
  private final Provider<EnrollmentCompleteViewModel> viewModelProvider;

  private EnrollmentCompleteFragment_MembersInjector(
      Provider<EnrollmentCompleteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnrollmentCompleteFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<EnrollmentCompleteFragment> create(
      Provider<EnrollmentCompleteViewModel> viewModelProvider) {
    return new EnrollmentCompleteFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the field directly, so the fragment's viewModel must stay writable from this package.
   */
  public static void injectViewModel(EnrollmentCompleteFragment instance,
      EnrollmentCompleteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
