/*
 * Adapts ActivityModule.providesRemoteConfig to Dagger's Factory. Each get() resolves the
 * Application and hands it to the module, which looks up RemoteConfig through the Hilt entry point
 * on every call.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;

import com.ralmetra.android.core.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  private final ActivityModule module;

  private final Provider<Application> applicationProvider;

  private ActivityModule_ProvidesRemoteConfigFactory(ActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteConfig get() {
    return providesRemoteConfig(module, applicationProvider.get());
  }

  public static ActivityModule_ProvidesRemoteConfigFactory create(ActivityModule module,
      Provider<Application> applicationProvider) {
    return new ActivityModule_ProvidesRemoteConfigFactory(module, applicationProvider);
  }

  public static RemoteConfig providesRemoteConfig(ActivityModule instance,
      Application application) {
    // Throws if the entry point returns null instead of a RemoteConfig.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig(application));
  }
}
