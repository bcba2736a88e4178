/*
 * Adapts a NavigatorDefaultErrorFactory into the DefaultErrorFactory binding by passing it through
 * CalvovioModule.providesDefaultErrorFactory. The factory keeps the module and a provider for the
 * navigator error factory; get() resolves that provider first and hands the value to the static
 * method, which rejects a null return.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesDefaultErrorFactoryFactory implements
    Factory<DefaultErrorFactory> {
  private final CalvovioModule module;

  /**
   * Queried once per get() call; whether it yields a shared instance depends on how that
   * dependency is bound.
   */
  private final Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider;

  private CalvovioModule_ProvidesDefaultErrorFactoryFactory(CalvovioModule module,
      Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider) {
    this.module = module;
    this.navigatorDefaultErrorFactoryProvider = navigatorDefaultErrorFactoryProvider;
  }

  @Override
  public DefaultErrorFactory get() {
    return providesDefaultErrorFactory(module, navigatorDefaultErrorFactoryProvider.get());
  }

  public static CalvovioModule_ProvidesDefaultErrorFactoryFactory create(CalvovioModule module,
      Provider<NavigatorDefaultErrorFactory> navigatorDefaultErrorFactoryProvider) {
    return new CalvovioModule_ProvidesDefaultErrorFactoryFactory(module, navigatorDefaultErrorFactoryProvider);
  }

  /**
   * Usable directly when the argument is already at hand, bypassing the provider.
   */
  public static DefaultErrorFactory providesDefaultErrorFactory(CalvovioModule instance,
      NavigatorDefaultErrorFactory navigatorDefaultErrorFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultErrorFactory(navigatorDefaultErrorFactory));
  }
}
