/*
 * Builds TopUpReviewViewModel instances: the ApiManager provider is queried on each get() call and
 * its value passed to FragmentModule.providesTopUpReviewViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTopUpReviewViewModelFactory implements Factory<TopUpReviewViewModel> {
  /**
   * Module holding the construction logic, fixed for the factory's lifetime.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesTopUpReviewViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TopUpReviewViewModel get() {
    return providesTopUpReviewViewModel(module, apiManagerProvider.get());
  }

  /**
   * Only way to obtain the factory, as its constructor is private.
   */
  public static FragmentModule_ProvidesTopUpReviewViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesTopUpReviewViewModelFactory(module, apiManagerProvider);
  }

  /**
   * Wrapped in checkNotNullFromProvides, which throws a NullPointerException rather than return
   * null.
   */
  public static TopUpReviewViewModel providesTopUpReviewViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpReviewViewModel(apiManager));
  }
}
