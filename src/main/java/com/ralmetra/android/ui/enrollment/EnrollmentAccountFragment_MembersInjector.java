/*
 * Fills the fragment's two injected fields from providers. injectMembers asks each provider for a
 * value on every call and assigns the view model first, then the environment. The static helpers
 * write straight into package-visible fields, so those fields on the fragment must not become
 * private.
 */
package com.ralmetra.android.ui.enrollment;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentAccountFragment_MembersInjector implements MembersInjector<EnrollmentAccountFragment> {
  private final Provider<EnrollmentAccountViewModel> viewModelProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private, so instances are made only through create.
   */
  private EnrollmentAccountFragment_MembersInjector(Provider<EnrollmentAccountViewModel> viewModelProvider,
      Provider<Environment> environmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(EnrollmentAccountFragment instance) {
    // Calls get() here, so whether the same instance is returned each time depends on how the
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<EnrollmentAccountFragment> create(
      Provider<EnrollmentAccountViewModel> viewModelProvider,
      Provider<Environment> environmentProvider) {
    return new EnrollmentAccountFragment_MembersInjector(viewModelProvider, environmentProvider);
  }

  public static void injectViewModel(EnrollmentAccountFragment instance,
      EnrollmentAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnvironment(EnrollmentAccountFragment instance, Environment environment)
      {
    instance.environment = environment;
  }
}
