/*
 * Supplies VCASApprovalViewModel instances to Dagger by delegating to
 * FragmentModule.providesVCASApprovalViewModel. Callers obtain the factory through create, which
 * stores the module and the ApiManager provider. Each get() then resolves a current ApiManager and
 * passes it to the module method.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.auth.vcas.VCASApprovalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesVCASApprovalViewModelFactory implements Factory<VCASApprovalViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesVCASApprovalViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public VCASApprovalViewModel get() {
    return providesVCASApprovalViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesVCASApprovalViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesVCASApprovalViewModelFactory(module, apiManagerProvider);
  }

  public static VCASApprovalViewModel providesVCASApprovalViewModel(FragmentModule instance,
      ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVCASApprovalViewModel(apiManager));
  }
}
