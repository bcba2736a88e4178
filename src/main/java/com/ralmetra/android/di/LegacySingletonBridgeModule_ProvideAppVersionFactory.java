/*
 * Supplies the app version String from a Context. get takes the Context from the held provider,
 * and the static method delegates to LegacySingletonBridgeModule.INSTANCE. A null result is
 * rejected with a NullPointerException.
 */
package com.ralmetra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private LegacySingletonBridgeModule_ProvideAppVersionFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(contextProvider.get());
  }

  /**
   * A new factory is built for each create call, but each one only forwards to the same module
   * instance.
   */
  public static LegacySingletonBridgeModule_ProvideAppVersionFactory create(
      Provider<Context> contextProvider) {
    return new LegacySingletonBridgeModule_ProvideAppVersionFactory(contextProvider);
  }

  public static String provideAppVersion(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideAppVersion(context));
  }
}
