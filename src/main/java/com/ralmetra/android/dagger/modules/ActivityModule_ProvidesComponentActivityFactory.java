/*
 * Wraps ActivityModule.providesComponentActivity as a Factory needing only the module; get()
 * returns the stored activity typed as ComponentActivity, the same object the Activity binding
 * returns.
 */
package com.ralmetra.android.dagger.modules;

import androidx.activity.ComponentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesComponentActivityFactory implements Factory<ComponentActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvidesComponentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ComponentActivity get() {
    return providesComponentActivity(module);
  }

  public static ActivityModule_ProvidesComponentActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesComponentActivityFactory(module);
  }

  public static ComponentActivity providesComponentActivity(ActivityModule instance) {
    // Throws if the stored activity is null.
    return Preconditions.checkNotNullFromProvides(instance.providesComponentActivity());
  }
}
