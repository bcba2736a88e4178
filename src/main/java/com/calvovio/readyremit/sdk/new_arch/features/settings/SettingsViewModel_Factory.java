/*
 * Dagger factory for SettingsViewModel: create() hands out the single factory held by
 * InstanceHolder, and get() and newInstance() both build the view model with its no-argument
 * constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings;

import dagger.internal.Factory;

/**
 * Factory for a view model that takes no dependencies, so one shared stateless instance serves
 * every request.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each call builds a new view model; only the factory object is shared.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    // Always returns the same holder instance; it is created lazily on first access by JVM class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  private static final class InstanceHolder {
    private static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();
  }
}
