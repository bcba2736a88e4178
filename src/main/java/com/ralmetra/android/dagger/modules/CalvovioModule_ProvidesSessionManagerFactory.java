/*
 * Supplies a SessionManager that CalvovioModule builds from SharedPreferences. The factory stores
 * the module and a SharedPreferences provider; get() resolves the preferences and passes them to
 * the static providesSessionManager, which calls the module and throws on a null result.
 */
package com.ralmetra.android.dagger.modules;

import android.content.SharedPreferences;

import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final CalvovioModule module;

  /**
   * Resolved on each get(); this factory keeps no SessionManager of its own.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private CalvovioModule_ProvidesSessionManagerFactory(CalvovioModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module, sharedPreferencesProvider.get());
  }

  public static CalvovioModule_ProvidesSessionManagerFactory create(CalvovioModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CalvovioModule_ProvidesSessionManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Direct entry point for callers that already hold the SharedPreferences.
   */
  public static SessionManager providesSessionManager(CalvovioModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionManager(sharedPreferences));
  }
}
