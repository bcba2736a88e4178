/*
 * Supplies FirebaseCrashlytics with no dependencies. create returns one lazily built factory from
 * InstanceHolder, and get asks LegacySingletonBridgeModule.INSTANCE for the object and rejects
 * null.
 */
package com.ralmetra.android.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacySingletonBridgeModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static LegacySingletonBridgeModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * Holder idiom: the factory is built on first use of create, and the JVM class-initialization
   * lock makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonBridgeModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new LegacySingletonBridgeModule_ProvideFirebaseCrashlyticsFactory();
  }
}
