/*
 * Exposes EnvironmentModule's providesEnvironment method as a Dagger Factory: get forwards the
 * stored module instance to the static helper, so the module decides on each call which
 * Environment is returned.
 */
package com.ralmetra.android.navigator.app.environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final EnvironmentModule module;

  private EnvironmentModule_ProvidesEnvironmentFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return providesEnvironment(module);
  }

  public static EnvironmentModule_ProvidesEnvironmentFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvidesEnvironmentFactory(module);
  }

  public static Environment providesEnvironment(EnvironmentModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get never receive
    // a null Environment.
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironment());
  }
}
