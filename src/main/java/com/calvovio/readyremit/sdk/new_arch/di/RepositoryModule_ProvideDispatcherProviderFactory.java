/*
 * Supplies the IDispatcherProvider by calling RepositoryModule.provideDispatcherProvider, which
 * takes no arguments, so this factory holds only the module. Each get() call invokes the module
 * method again.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDispatcherProviderFactory implements Factory<IDispatcherProvider> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDispatcherProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IDispatcherProvider get() {
    return provideDispatcherProvider(module);
  }

  public static RepositoryModule_ProvideDispatcherProviderFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideDispatcherProviderFactory(module);
  }

  public static IDispatcherProvider provideDispatcherProvider(RepositoryModule instance) {
    // A null result throws a NullPointerException, so the repository factories that depend on this
    // binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
