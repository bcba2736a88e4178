/*
 * Dagger members injector that fills EditIntermediaryBankFragment's viewModel and tracker fields
 * from two providers. injectMembers asks each provider for one instance per call, first the view
 * model and then the tracker, and passes it to a static helper. The helpers assign the fields
 * directly, which only works because both fields are non-private.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditIntermediaryBankFragment_MembersInjector implements MembersInjector<EditIntermediaryBankFragment> {
  private final Provider<EditAccountIntermediaryBankViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  public EditIntermediaryBankFragment_MembersInjector(
      Provider<EditAccountIntermediaryBankViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditIntermediaryBankFragment> create(
      Provider<EditAccountIntermediaryBankViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    return new EditIntermediaryBankFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditIntermediaryBankFragment instance) {
    // Whether each call yields a fresh view model or a shared one depends on the provider's scope,
    // not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModel(EditIntermediaryBankFragment instance,
      EditAccountIntermediaryBankViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(EditIntermediaryBankFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
