/*
 * Fills three fields of a CalvovioApplication instance from Dagger providers: an environment
 * manager, shared preferences and an analytics tracker. The constructor or create stores the three
 * providers, and injectMembers later calls get on each one and passes the value to a static setter
 * that writes straight into the instance's field. The static setters can also be called on their
 * own with ready-made values, skipping the providers entirely.
 */
package com.ralmetra.android.dagger;

import android.content.SharedPreferences;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.environment.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalvovioApplication_MembersInjector implements MembersInjector<CalvovioApplication> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  public CalvovioApplication_MembersInjector(Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Tracker> trackerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CalvovioApplication> create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Tracker> trackerProvider) {
    return new CalvovioApplication_MembersInjector(environmentManagerProvider, sharedPreferencesProvider, trackerProvider);
  }

  // Fields are set in a fixed order: environment manager, then shared preferences, then tracker.
  // Each provider is asked once per call, so if one get throws, the fields after it stay unset.
  @Override
  public void injectMembers(CalvovioApplication instance) {
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Assigns the field directly, so that field cannot be private and must be reachable from this
  // package. No null check is made here.
  public static void injectEnvironmentManager(CalvovioApplication instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectSharedPreferences(CalvovioApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTracker(CalvovioApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
