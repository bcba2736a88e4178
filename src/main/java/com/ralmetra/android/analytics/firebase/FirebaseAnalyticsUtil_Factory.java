/*
 * Dagger factory that builds a FirebaseAnalyticsUtil from a Context held by a Provider. create
 * wraps the provider, and get asks it for the Context on every call.
 */
package com.ralmetra.android.analytics.firebase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseAnalyticsUtil_Factory implements Factory<FirebaseAnalyticsUtil> {
  private final Provider<Context> contextProvider;

  private FirebaseAnalyticsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsUtil get() {
    // Nothing is cached here, so repeated get calls yield distinct FirebaseAnalyticsUtil
    // instances.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsUtil_Factory create(
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsUtil_Factory(contextProvider);
  }

  public static FirebaseAnalyticsUtil newInstance(Context context) {
    return new FirebaseAnalyticsUtil(context);
  }
}
