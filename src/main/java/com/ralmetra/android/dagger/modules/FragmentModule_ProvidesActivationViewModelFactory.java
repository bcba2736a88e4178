/*
 * Builds a MyCardActivationViewModel for Dagger: get resolves an ApiManager from the held
 * provider, then passes it with the stored module to the static providesActivationViewModel, which
 * calls the module and fails on a null result. Instances come only from create, because the
 * constructor is private.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesActivationViewModelFactory implements Factory<MyCardActivationViewModel> {
  private final FragmentModule module;
  /**
   * Read once per get call, so the ApiManager is resolved when a view model is requested rather
   * than when the factory is built.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesActivationViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public MyCardActivationViewModel get() {
    return providesActivationViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesActivationViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesActivationViewModelFactory(module, apiManagerProvider);
  }

  public static MyCardActivationViewModel providesActivationViewModel(FragmentModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivationViewModel(apiManager));
  }
}
