/*
 * Supplies TopUpPhoneViewModel instances: get() resolves an ApiManager and hands it to
 * FragmentModule.providesTopUpPhoneViewModel, which does the construction.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTopUpPhoneViewModelFactory implements Factory<TopUpPhoneViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesTopUpPhoneViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * No result is cached, so every request reaches the module method with whatever ApiManager the
   * provider returns.
   */
  @Override
  public TopUpPhoneViewModel get() {
    return providesTopUpPhoneViewModel(module, apiManagerProvider.get());
  }

  /**
   * The only creation path, since the constructor is private.
   */
  public static FragmentModule_ProvidesTopUpPhoneViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesTopUpPhoneViewModelFactory(module, apiManagerProvider);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides when the module yields null.
   */
  public static TopUpPhoneViewModel providesTopUpPhoneViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpPhoneViewModel(apiManager));
  }
}
