/*
 * Supplies RemoteConfig with no dependencies. create always returns the one factory held in
 * InstanceHolder, and each get calls ApplicationModule.INSTANCE and null-checks the result.
 */
package com.ralmetra.android.di;

import com.ralmetra.android.core.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  @Override
  public RemoteConfig get() {
    return provideRemoteConfig();
  }

  public static ApplicationModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRemoteConfig());
  }

  /**
   * The holder builds the shared factory only when create first touches it, and the JVM's class
   * initialization makes that lazy construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRemoteConfigFactory INSTANCE = new ApplicationModule_ProvideRemoteConfigFactory();
  }
}
