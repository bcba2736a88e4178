/*
 * Produces TopUpProductViewModel objects by calling FragmentModule.providesTopUpProductViewModel
 * with an ApiManager obtained from a provider when get() runs.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTopUpProductViewModelFactory implements Factory<TopUpProductViewModel> {
  private final FragmentModule module;

  /**
   * Kept as a provider so the ApiManager is resolved per call, not at factory creation.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesTopUpProductViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Delegates to the static helper; each call repeats the module call.
   */
  @Override
  public TopUpProductViewModel get() {
    return providesTopUpProductViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesTopUpProductViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesTopUpProductViewModelFactory(module, apiManagerProvider);
  }

  /**
   * checkNotNullFromProvides converts a null module result into a NullPointerException.
   */
  public static TopUpProductViewModel providesTopUpProductViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpProductViewModel(apiManager));
  }
}
