/*
 * Dagger's MembersInjector for EnrollmentFragment: create wraps a Provider of EnrollmentViewModel,
 * and injectMembers takes one view model from it per call and assigns it to the fragment's
 * viewModel field via injectViewModel.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentFragment_MembersInjector implements MembersInjector<EnrollmentFragment> {
  private final Provider<EnrollmentViewModel> viewModelProvider;

  private EnrollmentFragment_MembersInjector(Provider<EnrollmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnrollmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<EnrollmentFragment> create(
      Provider<EnrollmentViewModel> viewModelProvider) {
    return new EnrollmentFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(EnrollmentFragment instance, EnrollmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
