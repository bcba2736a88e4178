/*
 * Dagger factory for ActivityViewModelFactory, combining a ComponentActivity with a map of
 * assisted ViewModel factories. Both come from Providers captured by create and read on each get.
 */
package com.ralmetra.android.dagger;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModelFactory_Factory implements Factory<ActivityViewModelFactory> {
  private final Provider<ComponentActivity> activityProvider;

  // The map is keyed by ViewModel class, each value being the AssistedViewModelFactory for that
  // class.
  private final Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider;

  private ActivityViewModelFactory_Factory(Provider<ComponentActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public ActivityViewModelFactory get() {
    // Both providers are queried at call time, so every get yields a new ActivityViewModelFactory
    // bound to whatever activity the provider returns then.
    return newInstance(activityProvider.get(), viewModelFactoriesProvider.get());
  }

  public static ActivityViewModelFactory_Factory create(
      Provider<ComponentActivity> activityProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>>> viewModelFactoriesProvider) {
    return new ActivityViewModelFactory_Factory(activityProvider, viewModelFactoriesProvider);
  }

  // Builds directly from ready values, bypassing the providers.
  public static ActivityViewModelFactory newInstance(ComponentActivity activity,
      Map<Class<? extends ViewModel>, AssistedViewModelFactory<? extends ViewModel>> viewModelFactories) {
    return new ActivityViewModelFactory(activity, viewModelFactories);
  }
}
