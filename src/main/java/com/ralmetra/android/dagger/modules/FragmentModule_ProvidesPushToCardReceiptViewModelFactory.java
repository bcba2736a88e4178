/*
 * Produces PushToCardReceiptViewModel objects from FragmentModule, given an ApiManager. create
 * sets the module and an ApiManager provider once. Each get call resolves the manager and
 * delegates to the static helper, which fails fast on a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.dashboard.PushToCardReceiptViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesPushToCardReceiptViewModelFactory implements Factory<PushToCardReceiptViewModel> {
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Private; create is the public way to build this factory.
   */
  private FragmentModule_ProvidesPushToCardReceiptViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PushToCardReceiptViewModel get() {
    // The ApiManager is fetched at call time, so the view model receives whatever the provider
    // returns at that moment.
    return providesPushToCardReceiptViewModel(module, apiManagerProvider.get());
  }

  public static FragmentModule_ProvidesPushToCardReceiptViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider) {
    return new FragmentModule_ProvidesPushToCardReceiptViewModelFactory(module, apiManagerProvider);
  }

  public static PushToCardReceiptViewModel providesPushToCardReceiptViewModel(FragmentModule instance,
      ApiManager apiManager) {
    // Lets callers that already hold an ApiManager skip the provider; a null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPushToCardReceiptViewModel(apiManager));
  }
}
