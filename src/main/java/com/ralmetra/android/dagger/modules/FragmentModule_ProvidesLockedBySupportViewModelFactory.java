/*
 * Supplies LockedBySupportViewModel for Dagger by reading an ApiManager from its provider and
 * passing it, with the held FragmentModule, to providesLockedBySupportViewModel, which null-checks
 * the module's result. It needs no session or analytics dependency.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.myCard.LockedBySupportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesLockedBySupportViewModelFactory implements Factory<LockedBySupportViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public FragmentModule_ProvidesLockedBySupportViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public LockedBySupportViewModel get() {
    // ApiManager is fetched from the provider on every get(), so the factory holds no view model
    // or manager between calls.
    return providesLockedBySupportViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesLockedBySupportViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesLockedBySupportViewModelFactory(module, apiManagerProvider);
  }

  public static LockedBySupportViewModel providesLockedBySupportViewModel(FragmentModule instance,
      ApiManager apiManager) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLockedBySupportViewModel(apiManager));
  }
}
