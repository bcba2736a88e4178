/*
 * Builds a CashPickUpPayOutDropDownsViewModel for Dagger: get resolves an ApiManager from its
 * provider and passes it, with the stored module, to a static helper that calls the module and
 * rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpPayOutDropDownsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory implements Factory<CashPickUpPayOutDropDownsViewModel> {
  private final FragmentModule module;
  /**
   * Kept as a provider rather than an ApiManager so that resolution is deferred to each get call.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public CashPickUpPayOutDropDownsViewModel get() {
    return providesCashPickUpPayOutDropDownsViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesCashPickUpPayOutDropDownsViewModelFactory(module, apiManagerProvider);
  }

  /**
   * The null check throws NullPointerException, so a module returning null fails at injection time
   * instead of later in the caller.
   */
  public static CashPickUpPayOutDropDownsViewModel providesCashPickUpPayOutDropDownsViewModel(
      FragmentModule instance, ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCashPickUpPayOutDropDownsViewModel(apiManager));
  }
}
