/*
 * Supplies a KeyguardManager that CalvovioModule derives from the Application. get() resolves the
 * Application provider, then passes the result to the static providesKeyguardManager, which calls
 * the module and throws if it returns null.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;
import android.app.KeyguardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesKeyguardManagerFactory implements
    Factory<KeyguardManager> {
  private final CalvovioModule module;

  /**
   * Held as a provider and resolved inside get(), not in the constructor.
   */
  private final Provider<Application> applicationProvider;

  private CalvovioModule_ProvidesKeyguardManagerFactory(CalvovioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyguardManager get() {
    return providesKeyguardManager(module, applicationProvider.get());
  }

  public static CalvovioModule_ProvidesKeyguardManagerFactory create(CalvovioModule module,
      Provider<Application> applicationProvider) {
    return new CalvovioModule_ProvidesKeyguardManagerFactory(module, applicationProvider);
  }

  /**
   * Takes an already resolved Application, for callers that skip the factory instance.
   */
  public static KeyguardManager providesKeyguardManager(CalvovioModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeyguardManager(application));
  }
}
