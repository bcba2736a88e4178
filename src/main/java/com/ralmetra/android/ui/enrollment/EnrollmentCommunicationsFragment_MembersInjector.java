/*
 * Sets the fragment's view model field for dependency injection. create wraps a Provider; each
 * injectMembers call takes a new value from it and assigns the public viewModel field directly,
 * which injectViewModel also allows callers to do alone.
 */
package com.ralmetra.android.ui.enrollment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnrollmentCommunicationsFragment_MembersInjector
    implements MembersInjector<EnrollmentCommunicationsFragment> {

      private final Provider<EnrollmentCommunicationsViewModel> viewModelProvider;

      private EnrollmentCommunicationsFragment_MembersInjector(
              Provider<EnrollmentCommunicationsViewModel> viewModelProvider) {
            this.viewModelProvider = viewModelProvider;
      }

      @Override
      public void injectMembers(EnrollmentCommunicationsFragment instance) {
            // Takes a value from the provider on every injection.
            injectViewModel(instance, viewModelProvider.get());
      }

    public static MembersInjector<EnrollmentCommunicationsFragment> create(
            Provider<EnrollmentCommunicationsViewModel> viewModelProvider) {
              return new EnrollmentCommunicationsFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(
            EnrollmentCommunicationsFragment instance, EnrollmentCommunicationsViewModel viewModel) {
              instance.viewModel = viewModel;
    }
}
