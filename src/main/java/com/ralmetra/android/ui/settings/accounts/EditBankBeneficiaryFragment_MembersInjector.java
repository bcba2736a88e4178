/*
 * Fills the two injected fields of EditBankBeneficiaryFragment. injectMembers takes one instance
 * from each Provider at call time and writes it directly into the fragment's viewModel and tracker
 * fields. Because the fields are assigned directly, they must stay non-private and keep these
 * names and types. The static inject methods let a component set one field without building an
 * injector, and create is the factory the component calls.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBankBeneficiaryFragment_MembersInjector implements MembersInjector<EditBankBeneficiaryFragment> {
  private final Provider<EditAccountBeneficiaryViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  public EditBankBeneficiaryFragment_MembersInjector(Provider<EditAccountBeneficiaryViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditBankBeneficiaryFragment> create(Provider<EditAccountBeneficiaryViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider) {
    return new EditBankBeneficiaryFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditBankBeneficiaryFragment instance) {
    // The providers are asked on every call, so whether the fragment gets a shared or a fresh view
    // model depends on the bindings behind them.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModel(EditBankBeneficiaryFragment instance, EditAccountBeneficiaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(EditBankBeneficiaryFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
