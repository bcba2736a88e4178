/*
 * Supplies the Environment with no dependencies. create returns the single factory kept in
 * InstanceHolder, and get asks EnvironmentBridgeModule.INSTANCE for the value and rejects null.
 */
package com.ralmetra.android.di;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentBridgeModule_ProvideEnvironmentFactory implements Factory<Environment> {
  @Override
  public Environment get() {
    return provideEnvironment();
  }

  public static EnvironmentBridgeModule_ProvideEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Environment provideEnvironment() {
    return Preconditions.checkNotNullFromProvides(EnvironmentBridgeModule.INSTANCE.provideEnvironment());
  }

  /**
   * Lazy holder: the shared factory is built on the first create call, with thread safety from
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final EnvironmentBridgeModule_ProvideEnvironmentFactory INSTANCE = new EnvironmentBridgeModule_ProvideEnvironmentFactory();
  }
}
