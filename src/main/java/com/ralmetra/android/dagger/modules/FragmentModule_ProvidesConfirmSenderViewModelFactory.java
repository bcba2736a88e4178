/*
 * Builds a ConfirmSenderViewModel for Dagger: create stores the module and an ApiManager provider,
 * and each get resolves the ApiManager and passes it to a static null-checking helper around
 * FragmentModule.providesConfirmSenderViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesConfirmSenderViewModelFactory implements Factory<ConfirmSenderViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesConfirmSenderViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ConfirmSenderViewModel get() {
    // Resolves the provider on every call; this factory keeps no earlier result.
    return providesConfirmSenderViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesConfirmSenderViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesConfirmSenderViewModelFactory(module, apiManagerProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException rather than an injected null.
   */
  public static ConfirmSenderViewModel providesConfirmSenderViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmSenderViewModel(apiManager));
  }
}
