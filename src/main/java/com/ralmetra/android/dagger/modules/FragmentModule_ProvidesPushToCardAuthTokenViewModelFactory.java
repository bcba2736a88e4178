/*
 * Supplies PushToCardAuthTokenViewModel instances by handing one ApiManager to FragmentModule.
 * create stores the module and the provider. get resolves the manager each time and relies on the
 * static helper to call the module and reject null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory implements Factory<PushToCardAuthTokenViewModel> {
  private final FragmentModule module;

  /**
   * The only dependency this view model takes; read once per get call.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PushToCardAuthTokenViewModel get() {
    // Every call reaches the module again, since nothing is kept between calls.
    return providesPushToCardAuthTokenViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesPushToCardAuthTokenViewModelFactory(module, apiManagerProvider);
  }

  public static PushToCardAuthTokenViewModel providesPushToCardAuthTokenViewModel(
      FragmentModule instance, ApiManager apiManager) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushToCardAuthTokenViewModel(apiManager));
  }
}
