/*
 * Produces OnDemandTransferTermsViewModel objects by passing a single ApiManager to
 * FragmentModule. create stores the module and the ApiManager provider. Each get call fetches the
 * manager again and forwards it to the static helper, which checks that the module did not return
 * null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory implements Factory<OnDemandTransferTermsViewModel> {
  private final FragmentModule module;

  /**
   * Read on every get call, not at construction, so the provider decides whether the same
   * ApiManager is reused.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public OnDemandTransferTermsViewModel get() {
    return providesOnDemandTransferTermsViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesOnDemandTransferTermsViewModelFactory(module, apiManagerProvider);
  }

  public static OnDemandTransferTermsViewModel providesOnDemandTransferTermsViewModel(
      FragmentModule instance, ApiManager apiManager) {
    // A null return from the module method becomes a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandTransferTermsViewModel(apiManager));
  }
}
