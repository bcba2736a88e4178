/*
 * Supplies a second Moshi binding from the module's providesNewMoshi method. It is wired the same
 * way as the providesMoshi factory and differs only in which module method it calls. A null result
 * is rejected with a NullPointerException.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvidesNewMoshiFactory implements Factory<Moshi> {
  private final SDKModule module;

  public SDKModule_ProvidesNewMoshiFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesNewMoshi(module);
  }

  public static SDKModule_ProvidesNewMoshiFactory create(SDKModule module) {
    return new SDKModule_ProvidesNewMoshiFactory(module);
  }

  public static Moshi providesNewMoshi(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewMoshi());
  }
}
