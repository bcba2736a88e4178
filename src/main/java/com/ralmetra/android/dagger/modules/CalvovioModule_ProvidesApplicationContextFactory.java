/*
 * Wraps CalvovioModule.providesApplicationContext as a Factory needing only the module; get()
 * returns the application context taken from the stored Application.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalvovioModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesApplicationContextFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static CalvovioModule_ProvidesApplicationContextFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(CalvovioModule instance) {
    // Throws if getApplicationContext returns null, so consumers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
