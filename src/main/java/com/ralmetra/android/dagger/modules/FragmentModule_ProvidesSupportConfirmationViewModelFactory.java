/*
 * Yields a SupportConfirmationViewModel by calling
 * FragmentModule.providesSupportConfirmationViewModel, which takes no arguments, so the module is
 * the factory's only dependency.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.support.SupportConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSupportConfirmationViewModelFactory implements Factory<SupportConfirmationViewModel> {
  private final FragmentModule module;

  private FragmentModule_ProvidesSupportConfirmationViewModelFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on every request; nothing is cached.
   */
  @Override
  public SupportConfirmationViewModel get() {
    return providesSupportConfirmationViewModel(module);
  }

  public static FragmentModule_ProvidesSupportConfirmationViewModelFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesSupportConfirmationViewModelFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static SupportConfirmationViewModel providesSupportConfirmationViewModel(
      FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportConfirmationViewModel());
  }
}
