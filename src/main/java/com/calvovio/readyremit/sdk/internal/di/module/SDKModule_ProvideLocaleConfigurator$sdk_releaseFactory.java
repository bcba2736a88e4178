/*
 * Provides an ILocaleConfigurator by calling the parameterless
 * SDKModule.provideLocaleConfigurator$sdk_release, so the factory stores nothing but the module.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory implements Factory<ILocaleConfigurator> {
  private final SDKModule module;

  public SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ILocaleConfigurator get() {
    // Delegates to the static helper, so the null check applies on this path as well as when the
    // helper is called directly.
    return provideLocaleConfigurator$sdk_release(module);
  }

  public static SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory create(SDKModule module) {
    return new SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory(module);
  }

  public static ILocaleConfigurator provideLocaleConfigurator$sdk_release(SDKModule instance) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleConfigurator$sdk_release());
  }
}
