/*
 * Sets EnrollmentCardFragment's viewModel field from a provider each time injectMembers runs, so
 * every injected fragment receives whatever instance the provider supplies. The static
 * injectViewModel assigns the public field directly, and create is the only way to build the
 * injector.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EnrollmentCardFragment_MembersInjector implements MembersInjector<EnrollmentCardFragment> {
  private final Provider<EnrollmentCardViewModel> viewModelProvider;

  private EnrollmentCardFragment_MembersInjector(
      Provider<EnrollmentCardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnrollmentCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<EnrollmentCardFragment> create(
      Provider<EnrollmentCardViewModel> viewModelProvider) {
    return new EnrollmentCardFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(EnrollmentCardFragment instance,
      EnrollmentCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
