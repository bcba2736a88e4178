/*
 * Supplies a Moshi instance from the module's providesMoshi method. That method takes no inputs,
 * so the factory holds only the module, and the static helper throws a NullPointerException if the
 * method returns null.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final SDKModule module;

  public SDKModule_ProvidesMoshiFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static SDKModule_ProvidesMoshiFactory create(SDKModule module) {
    return new SDKModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
