/*
 * Lets the dependency graph build the cannot-access-email assisted factory. The ApiManager and
 * Tracker Providers are stored once, then forwarded unresolved through newInstance on each get
 * call.
 */
package com.ralmetra.android.ui.support;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannotAccessEmailViewModel_AssistedFactory_Factory implements Factory<CannotAccessEmailViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public CannotAccessEmailViewModel_AssistedFactory_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call yields a fresh assisted factory over the same two Providers, and that factory's
   * create method does the resolving.
   */
  @Override
  public CannotAccessEmailViewModel_AssistedFactory get() {
    return newInstance(apiManagerProvider, trackerProvider);
  }

  public static CannotAccessEmailViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Tracker> trackerProvider) {
    return new CannotAccessEmailViewModel_AssistedFactory_Factory(apiManagerProvider, trackerProvider);
  }

  /**
   * The argument order, ApiManager then Tracker, follows the assisted factory constructor.
   */
  public static CannotAccessEmailViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider, Provider<Tracker> trackerProvider) {
    return new CannotAccessEmailViewModel_AssistedFactory(apiManagerProvider, trackerProvider);
  }
}
