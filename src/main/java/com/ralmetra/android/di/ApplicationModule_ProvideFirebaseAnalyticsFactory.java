/*
 * Supplies the app's FirebaseAnalytics wrapper from a Context. get reads the Context from the held
 * provider and passes it to the static method, which asks ApplicationModule.INSTANCE for the
 * object. checkNotNullFromProvides throws a NullPointerException if the module method returns
 * null.
 */
package com.ralmetra.android.di;

import android.content.Context;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> applicationProvider;

  private ApplicationModule_ProvideFirebaseAnalyticsFactory(
      Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(applicationProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(applicationProvider);
  }

  /**
   * Static entry point that lets callers that already hold a Context get the same null-checked
   * value without going through the provider.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFirebaseAnalytics(application));
  }
}
