/*
 * Supplies a ResManager that CalvovioModule creates from the Application. get() resolves the
 * Application provider each time and passes it to the static providesResManager, which calls the
 * module and rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;

import com.ralmetra.android.managers.ResManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesResManagerFactory implements Factory<ResManager> {
  private final CalvovioModule module;

  /**
   * Resolved inside get() rather than at construction, so each request reads the provider again.
   */
  private final Provider<Application> applicationProvider;

  private CalvovioModule_ProvidesResManagerFactory(CalvovioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResManager get() {
    return providesResManager(module, applicationProvider.get());
  }

  public static CalvovioModule_ProvidesResManagerFactory create(CalvovioModule module,
      Provider<Application> applicationProvider) {
    return new CalvovioModule_ProvidesResManagerFactory(module, applicationProvider);
  }

  /**
   * Throws if the module returns null.
   */
  public static ResManager providesResManager(CalvovioModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesResManager(application));
  }
}
