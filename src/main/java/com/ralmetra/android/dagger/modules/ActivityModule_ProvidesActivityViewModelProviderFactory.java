/*
 * Adapts ActivityModule.providesActivityViewModelProvider to Dagger's Factory. Each get() resolves
 * a ComponentActivity, then an ActivityViewModelFactory, from their providers and passes both to
 * the module. Because the module method constructs a new ViewModelProvider every time, each call
 * returns a new provider object, though the view models it hands out come from the activity's own
 * store.
 */
package com.ralmetra.android.dagger.modules;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralmetra.android.dagger.ActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvidesActivityViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final ActivityModule module;

  private final Provider<ComponentActivity> activityProvider;

  private final Provider<ActivityViewModelFactory> viewModelFactoryProvider;

  private ActivityModule_ProvidesActivityViewModelProviderFactory(ActivityModule module,
      Provider<ComponentActivity> activityProvider,
      Provider<ActivityViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right, so the activity is resolved before the view model
    // factory.
    return providesActivityViewModelProvider(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static ActivityModule_ProvidesActivityViewModelProviderFactory create(
      ActivityModule module, Provider<ComponentActivity> activityProvider,
      Provider<ActivityViewModelFactory> viewModelFactoryProvider) {
    return new ActivityModule_ProvidesActivityViewModelProviderFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider providesActivityViewModelProvider(ActivityModule instance,
      ComponentActivity activity, ActivityViewModelFactory activityViewModelFactory) {
    // A null provider from the module throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityViewModelProvider(activity, activityViewModelFactory));
  }
}
