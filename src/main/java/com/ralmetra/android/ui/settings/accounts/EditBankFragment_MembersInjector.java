/*
 * Writes an EditAccountBankViewModel and a Tracker into EditBankFragment, taking each from its
 * Provider when injectMembers runs, with the view model assigned before the tracker. The fields
 * are assigned directly from this package, so they must stay non-private and keep these names and
 * types for injection to keep working.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBankFragment_MembersInjector implements MembersInjector<EditBankFragment> {
  private final Provider<EditAccountBankViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  public EditBankFragment_MembersInjector(Provider<EditAccountBankViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditBankFragment> create(Provider<EditAccountBankViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    return new EditBankFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditBankFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModel(EditBankFragment instance, EditAccountBankViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(EditBankFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
