/*
 * Supplies the Application held by a CalvovioModule as a Dagger Factory: get() delegates to the
 * static providesApplication, which calls the module and rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalvovioModule_ProvidesApplicationFactory implements Factory<Application> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesApplicationFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static CalvovioModule_ProvidesApplicationFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesApplicationFactory(module);
  }

  /**
   * Callable without a factory instance; throws if the module's method returns null.
   */
  public static Application providesApplication(CalvovioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
