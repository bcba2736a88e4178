/*
 * Supplies SharedPreferences from a Context. get fetches the Context from the held provider and
 * hands it to the static method, which asks ApplicationModule.INSTANCE for the preferences. It
 * throws a NullPointerException through checkNotNullFromProvides if null comes back.
 */
package com.ralmetra.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationProvider;

  private ApplicationModule_ProvideSharedPreferencesFactory(
      Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The context provider is queried on every call, and nothing is cached in this factory.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(
      Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSharedPreferences(application));
  }
}
