/*
 * Produces an IAnalyticsProvider by handing the Application and the ReadyRemitEnvironment, each
 * taken from its provider, to SDKModule.provideAnalyticsProvider$sdk_release. create stores the
 * module and both providers. Each get resolves the two inputs in that order and calls the static
 * helper, which rejects a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory implements Factory<IAnalyticsProvider> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  public SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IAnalyticsProvider get() {
    return provideAnalyticsProvider$sdk_release(module, applicationProvider.get(), environmentProvider.get());
  }

  public static SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory create(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    return new SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory(module, applicationProvider, environmentProvider);
  }

  /**
   * The $sdk_release suffix is part of the module method's real name, so this call must match it
   * exactly; renaming one side without the other breaks the build.
   */
  public static IAnalyticsProvider provideAnalyticsProvider$sdk_release(SDKModule instance,
      Application application, ReadyRemitEnvironment environment) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProvider$sdk_release(application, environment));
  }
}
