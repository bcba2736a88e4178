/*
 * Supplies MyCardFAQViewModel instances from FragmentModule.providesMyCardFAQViewModel, which
 * needs only an ApiManager. get resolves that one provider per call and goes through the static
 * helper, which rejects a null result with NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesMyCardFAQViewModelFactory implements Factory<MyCardFAQViewModel> {
  private final FragmentModule module;

  /**
   * The sole dependency, read on every get and never at construction.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesMyCardFAQViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public MyCardFAQViewModel get() {
    return providesMyCardFAQViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesMyCardFAQViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesMyCardFAQViewModelFactory(module, apiManagerProvider);
  }

  /**
   * Direct entry point for callers that already have an ApiManager, bypassing the provider.
   */
  public static MyCardFAQViewModel providesMyCardFAQViewModel(FragmentModule module,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(module.providesMyCardFAQViewModel(apiManager));
  }
}
