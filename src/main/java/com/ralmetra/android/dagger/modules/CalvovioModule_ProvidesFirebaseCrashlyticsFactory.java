/*
 * Supplies the FirebaseCrashlytics instance obtained from CalvovioModule, as a Dagger Factory with
 * no dependencies beyond the module itself.
 */
package com.ralmetra.android.dagger.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalvovioModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final CalvovioModule module;

  /**
   * Private, so instances come only from create.
   */
  private CalvovioModule_ProvidesFirebaseCrashlyticsFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics(module);
  }

  public static CalvovioModule_ProvidesFirebaseCrashlyticsFactory create(CalvovioModule module) {
    return new CalvovioModule_ProvidesFirebaseCrashlyticsFactory(module);
  }

  /**
   * Throws instead of handing a null FirebaseCrashlytics to injection sites; no caching happens
   * here.
   */
  public static FirebaseCrashlytics providesFirebaseCrashlytics(CalvovioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
  }
}
