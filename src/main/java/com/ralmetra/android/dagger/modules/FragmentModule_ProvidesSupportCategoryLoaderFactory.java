/*
 * Supplies SelectSupportCategoryViewModel.SupportCategoryLoader objects by taking a Fragment and
 * an ApiManager from their providers and handing them to
 * FragmentModule.providesSupportCategoryLoader, so the loader depends on the Fragment as well as
 * the ApiManager.
 */
package com.ralmetra.android.dagger.modules;

import androidx.fragment.app.Fragment;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesSupportCategoryLoaderFactory implements Factory<SelectSupportCategoryViewModel.SupportCategoryLoader> {
  private final FragmentModule module;

  /**
   * Source of the Fragment passed to the module; it is read on every get() call, so the loader
   * receives whatever Fragment this provider returns at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesSupportCategoryLoaderFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * The Fragment is resolved before the ApiManager, matching argument order.
   */
  @Override
  public SelectSupportCategoryViewModel.SupportCategoryLoader get() {
    return providesSupportCategoryLoader(module, fragmentProvider.get(), apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesSupportCategoryLoaderFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesSupportCategoryLoaderFactory(module, fragmentProvider, apiManagerProvider);
  }

  /**
   * A null loader from the module triggers a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static SelectSupportCategoryViewModel.SupportCategoryLoader providesSupportCategoryLoader(
      FragmentModule instance, Fragment fragment, ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportCategoryLoader(fragment, apiManager));
  }
}
