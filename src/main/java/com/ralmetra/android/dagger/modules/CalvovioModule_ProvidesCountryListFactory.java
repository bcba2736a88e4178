/*
 * Supplies a String-to-String map from CalvovioModule.providesCountryList, built from the
 * Application that the factory's provider returns. get() first resolves the Application, then
 * passes it to the static providesCountryList, which checks that the module's result is non-null.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class CalvovioModule_ProvidesCountryListFactory implements
    Factory<Map<String, String>> {
  private final CalvovioModule module;

  /**
   * Resolved on every get() call, not at construction, so create never reads the Application
   * itself.
   */
  private final Provider<Application> applicationProvider;

  private CalvovioModule_ProvidesCountryListFactory(CalvovioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Map<String, String> get() {
    return providesCountryList(module, applicationProvider.get());
  }

  public static CalvovioModule_ProvidesCountryListFactory create(CalvovioModule module,
      Provider<Application> applicationProvider) {
    return new CalvovioModule_ProvidesCountryListFactory(module, applicationProvider);
  }

  /**
   * Throws instead of returning a null map.
   */
  public static Map<String, String> providesCountryList(CalvovioModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountryList(application));
  }
}
