/*
 * Wraps ActivityModule.provideBaseActivity as a Factory needing only the module; get() returns the
 * activity the module holds.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBaseActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private ActivityModule_ProvideBaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideBaseActivity(module);
  }

  public static ActivityModule_ProvideBaseActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBaseActivityFactory(module);
  }

  public static Activity provideBaseActivity(ActivityModule instance) {
    // Throws if the module's activity field is null, so injection sites never receive a null
    // Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseActivity());
  }
}
