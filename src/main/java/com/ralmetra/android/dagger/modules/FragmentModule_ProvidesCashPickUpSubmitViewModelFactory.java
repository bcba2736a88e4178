/*
 * Builds a CashPickUpSubmitViewModel for Dagger by resolving an ApiManager on every get call and
 * forwarding it to FragmentModule.providesCashPickUpSubmitViewModel, with a null check on the
 * result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpSubmitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCashPickUpSubmitViewModelFactory implements Factory<CashPickUpSubmitViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesCashPickUpSubmitViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public CashPickUpSubmitViewModel get() {
    // Holds no instance between calls; whether repeated get calls share one view model depends on
    // the module method.
    return providesCashPickUpSubmitViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesCashPickUpSubmitViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesCashPickUpSubmitViewModelFactory(module, apiManagerProvider);
  }

  /**
   * Static so the module can be invoked with a ready ApiManager; throws NullPointerException on a
   * null result.
   */
  public static CashPickUpSubmitViewModel providesCashPickUpSubmitViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCashPickUpSubmitViewModel(apiManager));
  }
}
