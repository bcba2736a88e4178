/*
 * Supplies EditBankAccountViewModel for Dagger by delegating to
 * ActivityModule.provideEditBankAccountViewModel() on the held module. get() and the static helper
 * share that one path.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.settings.accounts.EditBankAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEditBankAccountViewModelFactory implements Factory<EditBankAccountViewModel> {
  private final ActivityModule module;

  public ActivityModule_ProvideEditBankAccountViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EditBankAccountViewModel get() {
    return provideEditBankAccountViewModel(module);
  }

  public static ActivityModule_ProvideEditBankAccountViewModelFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEditBankAccountViewModelFactory(module);
  }

  public static EditBankAccountViewModel provideEditBankAccountViewModel(ActivityModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing view model
    // fails here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEditBankAccountViewModel());
  }
}
