/*
 * Builds TopUpOperatorViewModel instances by passing an ApiManager, taken from its provider at
 * call time, to FragmentModule.providesTopUpOperatorViewModel.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesTopUpOperatorViewModelFactory implements Factory<TopUpOperatorViewModel> {
  private final FragmentModule module;

  /**
   * Sole dependency; the ApiManager is looked up on every get() call rather than stored.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesTopUpOperatorViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TopUpOperatorViewModel get() {
    return providesTopUpOperatorViewModel(module, apiManagerProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the factory.
   */
  public static FragmentModule_ProvidesTopUpOperatorViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesTopUpOperatorViewModelFactory(module, apiManagerProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static TopUpOperatorViewModel providesTopUpOperatorViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpOperatorViewModel(apiManager));
  }
}
