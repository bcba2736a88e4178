/*
 * Sets the sharedPreferences field on an existing BaseCalvovioApplication. injectMembers asks the
 * held provider for a SharedPreferences and hands it to the static injectSharedPreferences, which
 * makes the plain field assignment.
 */
package com.ralmetra.android.dagger;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the sharedPreferences field of BaseCalvovioApplication after the object already exists,
 * since the application instance is not constructed by Dagger.
 */
public final class BaseCalvovioApplication_MembersInjector implements MembersInjector<BaseCalvovioApplication> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseCalvovioApplication_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseCalvovioApplication> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseCalvovioApplication_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseCalvovioApplication instance) {
    // Each injectMembers call makes a new get() call, so a second injection overwrites the field
    // with whatever the provider returns at that time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(BaseCalvovioApplication instance,
      SharedPreferences sharedPreferences) {
    // This is a direct field write, so the field must stay non-private and visible within this
    // package for the assignment to compile.
    instance.sharedPreferences = sharedPreferences;
  }
}
