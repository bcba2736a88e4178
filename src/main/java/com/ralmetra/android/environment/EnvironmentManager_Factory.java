/*
 * Supplies EnvironmentManager instances to Dagger: create wraps a SharedPreferences provider in
 * this factory, and each get() call reads that provider and hands its result to newInstance.
 */
package com.ralmetra.android.environment;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentManager_Factory implements Factory<EnvironmentManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnvironmentManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Nothing is cached here, so each get() call constructs a separate EnvironmentManager.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EnvironmentManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnvironmentManager_Factory(sharedPreferencesProvider);
  }

  public static EnvironmentManager newInstance(SharedPreferences sharedPreferences) {
    return new EnvironmentManager(sharedPreferences);
  }
}
