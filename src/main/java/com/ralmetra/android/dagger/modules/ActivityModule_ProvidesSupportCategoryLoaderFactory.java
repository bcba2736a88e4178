/*
 * Supplies a SelectSupportCategoryViewModel.SupportCategoryLoader to Dagger. ActivityModule builds
 * it from an Activity and an ApiManager. The factory keeps the module and two providers. On each
 * get it fetches both dependencies and passes them to the static providesSupportCategoryLoader,
 * which calls the module and refuses a null result.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Activity;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.ui.support.SelectSupportCategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvidesSupportCategoryLoaderFactory implements Factory<SelectSupportCategoryViewModel.SupportCategoryLoader> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public ActivityModule_ProvidesSupportCategoryLoaderFactory(ActivityModule module,
      Provider<Activity> activityProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SelectSupportCategoryViewModel.SupportCategoryLoader get() {
    // The Activity is requested before the ApiManager. Both are fetched anew on every get call,
    // because this class caches neither one.
    return providesSupportCategoryLoader(module, activityProvider.get(), apiManagerProvider.get());
  }

  public static ActivityModule_ProvidesSupportCategoryLoaderFactory create(
      ActivityModule module, Provider<Activity> activityProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new ActivityModule_ProvidesSupportCategoryLoaderFactory(module, activityProvider, apiManagerProvider);
  }

  public static SelectSupportCategoryViewModel.SupportCategoryLoader providesSupportCategoryLoader(ActivityModule instance,
      Activity activity, ApiManager apiManager) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.providesSupportCategoryLoader(activity, apiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
