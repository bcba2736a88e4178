/*
 * Supplies a FirebaseAnalytics object from the shared FirebaseAnalyticsUtilModule.INSTANCE, given
 * the Context that the provider returns. Unlike the CalvovioModule factories, it keeps no module
 * reference: the static providesFirebaseAnalytics reaches the module through INSTANCE.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  /**
   * The only state; resolved on each get() call.
   */
  private final Provider<Context> contextProvider;

  private FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsUtilModule_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * Throws if the module returns null.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseAnalyticsUtilModule.INSTANCE.providesFirebaseAnalytics(context));
  }
}
