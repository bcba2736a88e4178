/*
 * Turns one Context into another. get reads a Context from contextProvider, and the static method
 * passes it to LegacySingletonBridgeModule.INSTANCE, whose result becomes the provided Context. A
 * null result throws a NullPointerException through checkNotNullFromProvides.
 */
package com.ralmetra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideLegacyApplicationContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  private LegacySingletonBridgeModule_ProvideLegacyApplicationContextFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideLegacyApplicationContext(contextProvider.get());
  }

  /**
   * Each get asks contextProvider again, so the input Context is as fresh as that provider makes
   * it.
   */
  public static LegacySingletonBridgeModule_ProvideLegacyApplicationContextFactory create(
      Provider<Context> contextProvider) {
    return new LegacySingletonBridgeModule_ProvideLegacyApplicationContextFactory(contextProvider);
  }

  public static Context provideLegacyApplicationContext(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideLegacyApplicationContext(context));
  }
}
