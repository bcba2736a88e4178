/*
 * Supplies PushToCardViewModel instances built by FragmentModule from an ApiManager. The factory
 * stores the module and the manager's provider. Each get call fetches the manager and passes it to
 * the static helper, which calls the module and throws on null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesPushToCardViewModelFactory implements Factory<PushToCardViewModel> {
  /**
   * Holds the providesPushToCardViewModel method that does the construction.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private FragmentModule_ProvidesPushToCardViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PushToCardViewModel get() {
    // Nothing is cached: repeated calls repeat both the provider lookup and the module call.
    return providesPushToCardViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesPushToCardViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesPushToCardViewModelFactory(module, apiManagerProvider);
  }

  public static PushToCardViewModel providesPushToCardViewModel(FragmentModule instance,
      ApiManager apiManager) {
    // A null view model from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPushToCardViewModel(apiManager));
  }
}
