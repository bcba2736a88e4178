/*
 * Supplies the Resources that CalvovioModule obtains for the Application, resolving the
 * Application provider on each get() and forwarding to the static providesResources.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final CalvovioModule module;

  /**
   * The only dependency; it is read once per get() call.
   */
  private final Provider<Application> applicationProvider;

  private CalvovioModule_ProvidesResourcesFactory(CalvovioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(module, applicationProvider.get());
  }

  public static CalvovioModule_ProvidesResourcesFactory create(CalvovioModule module,
      Provider<Application> applicationProvider) {
    return new CalvovioModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  /**
   * Throws if the module hands back null Resources, so injection sites never receive null from
   * this binding.
   */
  public static Resources providesResources(CalvovioModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources(application));
  }
}
