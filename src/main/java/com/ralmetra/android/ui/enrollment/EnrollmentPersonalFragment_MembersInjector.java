/*
 * Dagger's MembersInjector for EnrollmentPersonalFragment: create wraps a Provider of
 * EnrollmentPersonalViewModel, and each injectMembers call requests one view model from it and
 * stores it in the fragment through injectViewModel.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentPersonalFragment_MembersInjector implements MembersInjector<EnrollmentPersonalFragment> {
  private final Provider<EnrollmentPersonalViewModel> viewModelProvider;

  private EnrollmentPersonalFragment_MembersInjector(
      Provider<EnrollmentPersonalViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnrollmentPersonalFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<EnrollmentPersonalFragment> create(
      Provider<EnrollmentPersonalViewModel> viewModelProvider) {
    return new EnrollmentPersonalFragment_MembersInjector(viewModelProvider);
  }

  /**
   * A plain static method, so it can also set the field without an injector instance or provider.
   */
  public static void injectViewModel(EnrollmentPersonalFragment instance,
      EnrollmentPersonalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
