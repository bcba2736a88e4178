/*
 * Provides OnDemandBankListViewModel instances by passing an ApiManager from its provider to
 * FragmentModule.providesOnDemandBankListViewModel. Each get repeats the provider lookup and the
 * module call. The static helper turns a null module result into a NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOnDemandBankListViewModelFactory implements Factory<OnDemandBankListViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesOnDemandBankListViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * No result is retained, so two injections lead to two separate module calls.
   */
  @Override
  public OnDemandBankListViewModel get() {
    return providesOnDemandBankListViewModel(module, apiManagerProvider.get());
  }

  /**
   * Stores the module and provider without validating them, so a null provider surfaces only when
   * get runs.
   */
  public static FragmentModule_ProvidesOnDemandBankListViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesOnDemandBankListViewModelFactory(module, apiManagerProvider);
  }

  public static OnDemandBankListViewModel providesOnDemandBankListViewModel(FragmentModule module,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(module.providesOnDemandBankListViewModel(apiManager));
  }
}
