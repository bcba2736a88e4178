/*
 * Dagger factory for AddBankViewModel_AssistedFactory: get passes the stored SessionManager and
 * Tracker providers, unresolved, to newInstance, so neither is fetched until the assisted
 * factory's create runs. The static create and newInstance build the same objects without an
 * existing factory.
 */
package com.ralmetra.android.ui.settings.accounts;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankViewModel_AssistedFactory_Factory implements Factory<AddBankViewModel_AssistedFactory> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public AddBankViewModel_AssistedFactory_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AddBankViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory sharing the same two providers.
    return newInstance(sessionManagerProvider, trackerProvider);
  }

  public static AddBankViewModel_AssistedFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    return new AddBankViewModel_AssistedFactory_Factory(sessionManagerProvider, trackerProvider);
  }

  public static AddBankViewModel_AssistedFactory newInstance(
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    // Provider order, SessionManager then Tracker, must match the assisted factory's @Inject
    // constructor.
    return new AddBankViewModel_AssistedFactory(sessionManagerProvider, trackerProvider);
  }
}
