/*
 * Supplies a SessionManager for the Application. get fetches the Application from the held
 * provider, and the static method delegates to LegacySingletonBridgeModule.INSTANCE.
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.ralmetra.android.di;

import android.app.Application;

import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  private LegacySingletonBridgeModule_ProvideSessionManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(applicationProvider.get());
  }

  public static LegacySingletonBridgeModule_ProvideSessionManagerFactory create(
      Provider<Application> applicationProvider) {
    return new LegacySingletonBridgeModule_ProvideSessionManagerFactory(applicationProvider);
  }

  /**
   * Static entry point for callers that already hold the Application; it applies the same null
   * check as get.
   */
  public static SessionManager provideSessionManager(Application application) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideSessionManager(application));
  }
}
