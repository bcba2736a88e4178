/*
 * Dagger factory that builds a FirebaseRemoteLog from a FirebaseCrashlytics instance: create
 * stores the provider, and each get call asks it for an instance and passes that to newInstance,
 * which runs the constructor. Callers that already hold the instance can call newInstance
 * directly.
 */
package com.ralmetra.android.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseRemoteLog_Factory implements Factory<FirebaseRemoteLog> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private FirebaseRemoteLog_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FirebaseRemoteLog get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static FirebaseRemoteLog_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new FirebaseRemoteLog_Factory(crashlyticsProvider);
  }

  public static FirebaseRemoteLog newInstance(FirebaseCrashlytics crashlytics) {
    return new FirebaseRemoteLog(crashlytics);
  }
}
