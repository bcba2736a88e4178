/*
 * Supplies a FirebaseAnalyticsUtil from FirebaseAnalyticsUtilModule.INSTANCE, built from the
 * Context that the provider returns. The factory holds only the Context provider; get() resolves
 * it and forwards to the static providesFirebaseAnalyticsUtil.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory implements Factory<FirebaseAnalyticsUtil> {
  /**
   * Read on every get(), so each request passes whatever Context the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsUtil get() {
    return providesFirebaseAnalyticsUtil(contextProvider.get());
  }

  public static FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsUtilFactory(contextProvider);
  }

  public static FirebaseAnalyticsUtil providesFirebaseAnalyticsUtil(Context context) {
    // Calls the module through its static INSTANCE and throws if the result is null.
    return Preconditions.checkNotNullFromProvides(FirebaseAnalyticsUtilModule.INSTANCE.providesFirebaseAnalyticsUtil(context));
  }
}
