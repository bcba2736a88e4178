/*
 * Dagger factory for EnvironmentSwitcher. On each get() it resolves an EnvironmentManager from the
 * held provider and passes it to the constructor.
 */
package com.ralmetra.android.utilities;

import com.ralmetra.android.environment.EnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentSwitcher_Factory implements Factory<EnvironmentSwitcher> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public EnvironmentSwitcher_Factory(Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  /**
   * Builds a new EnvironmentSwitcher on every call; nothing is cached here.
   */
  @Override
  public EnvironmentSwitcher get() {
    return newInstance(environmentManagerProvider.get());
  }

  public static EnvironmentSwitcher_Factory create(
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new EnvironmentSwitcher_Factory(environmentManagerProvider);
  }

  /**
   * Builds from an already-resolved manager, bypassing any provider.
   */
  public static EnvironmentSwitcher newInstance(EnvironmentManager environmentManager) {
    return new EnvironmentSwitcher(environmentManager);
  }
}
