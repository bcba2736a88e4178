/*
 * Supplies a Boolean saying whether the device has phone capability. The value is computed by
 * LegacySingletonBridgeModule.INSTANCE from a Context obtained through the held provider.
 */
package com.ralmetra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideHasPhoneCapabilityFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  private LegacySingletonBridgeModule_ProvideHasPhoneCapabilityFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideHasPhoneCapability(contextProvider.get());
  }

  public static LegacySingletonBridgeModule_ProvideHasPhoneCapabilityFactory create(
      Provider<Context> contextProvider) {
    return new LegacySingletonBridgeModule_ProvideHasPhoneCapabilityFactory(contextProvider);
  }

  /**
   * The module returns a primitive boolean, so no null check is needed; get autoboxes it into the
   * Boolean that the Factory type requires.
   */
  public static boolean provideHasPhoneCapability(Context context) {
    return LegacySingletonBridgeModule.INSTANCE.provideHasPhoneCapability(context);
  }
}
