/*
 * Yields a DefaultErrorFactory built from a NavigatorDefaultErrorFactory. get obtains the
 * navigator instance from its provider, and the static method passes it to
 * LegacySingletonBridgeModule.INSTANCE. Whatever the module method returns is what consumers of
 * DefaultErrorFactory receive, after checkNotNullFromProvides rejects null.
 */
package com.ralmetra.android.di;

import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideDefaultErrorFactoryFactory implements Factory<DefaultErrorFactory> {
  private final Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider;

  private LegacySingletonBridgeModule_ProvideDefaultErrorFactoryFactory(
      Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider) {
    this.navigatorDefaultErrorFactoryProvider = navigatorDefaultErrorFactoryProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider again, so whether the same navigator
   * factory comes back depends on how that provider is scoped.
   */
  @Override
  public DefaultErrorFactory get() {
    return provideDefaultErrorFactory(navigatorDefaultErrorFactoryProvider.get());
  }

  public static LegacySingletonBridgeModule_ProvideDefaultErrorFactoryFactory create(
      Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider) {
    return new LegacySingletonBridgeModule_ProvideDefaultErrorFactoryFactory(navigatorDefaultErrorFactoryProvider);
  }

  /**
   * Static form for callers that already hold the navigator instance; it applies the same null
   * check as get.
   */
  public static DefaultErrorFactory provideDefaultErrorFactory(
      NavigatorDefaultErrorFactory navigatorDefaultErrorFactory) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideDefaultErrorFactory(navigatorDefaultErrorFactory));
  }
}
