/*
 * Provides a CoroutineScope by calling SDKModule.provideApplicationScope$sdk_release, which takes
 * no inputs, so the factory holds only the module.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SDKModule_ProvideApplicationScope$sdk_releaseFactory implements Factory<CoroutineScope> {
  private final SDKModule module;

  public SDKModule_ProvideApplicationScope$sdk_releaseFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Each get calls the module method again; whether callers share one scope depends on how the
    // component wraps this factory, not on this class.
    return provideApplicationScope$sdk_release(module);
  }

  public static SDKModule_ProvideApplicationScope$sdk_releaseFactory create(SDKModule module) {
    return new SDKModule_ProvideApplicationScope$sdk_releaseFactory(module);
  }

  public static CoroutineScope provideApplicationScope$sdk_release(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope$sdk_release());
  }
}
