/*
 * Supplies ResultViewModel instances through LegacyViewModelModule.providesResultViewModel. That
 * method needs no dependencies, so the factory stores only the module and holds no providers.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.transfer.result.ResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewModelModule_ProvidesResultViewModelFactory implements Factory<ResultViewModel> {
  private final LegacyViewModelModule module;

  private LegacyViewModelModule_ProvidesResultViewModelFactory(LegacyViewModelModule module) {
    this.module = module;
  }

  @Override
  public ResultViewModel get() {
    return providesResultViewModel(module);
  }

  public static LegacyViewModelModule_ProvidesResultViewModelFactory create(
      LegacyViewModelModule module) {
    return new LegacyViewModelModule_ProvidesResultViewModelFactory(module);
  }

  public static ResultViewModel providesResultViewModel(LegacyViewModelModule instance) {
    // Each call builds a new view model, and a null result would raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResultViewModel());
  }
}
