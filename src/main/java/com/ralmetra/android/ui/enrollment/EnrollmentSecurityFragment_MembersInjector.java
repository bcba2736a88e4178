/*
 * Fills the fragment's viewModel field. create wraps a provider, and each injectMembers call takes
 * one view model from it and assigns it.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentSecurityFragment_MembersInjector implements MembersInjector<EnrollmentSecurityFragment> {
  private final Provider<EnrollmentSecurityViewModel> viewModelProvider;

  private EnrollmentSecurityFragment_MembersInjector(Provider<EnrollmentSecurityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EnrollmentSecurityFragment> create(
      Provider<EnrollmentSecurityViewModel> viewModelProvider) {
    return new EnrollmentSecurityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EnrollmentSecurityFragment instance) {
    // Calls the provider's get once per injection and passes the result to the static setter.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EnrollmentSecurityFragment instance,
      EnrollmentSecurityViewModel viewModel) {
    // Writes the field directly, so viewModel in the fragment has to stay accessible from this
    // package.
    instance.viewModel = viewModel;
  }
}
