/*
 * Builds an ILogEventRepository from a LogAPI and an IDispatcherProvider. Unlike most repository
 * factories here, it takes LogAPI instead of ReadyRemitApi. Each get() call resolves both
 * providers and passes them to RepositoryModule.provideLogEventRepository. The result then goes
 * through Dagger's non-null check.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;
import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLogEventRepositoryFactory implements Factory<ILogEventRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the LogAPI client; its type differs from the ReadyRemitApi that the neighbouring
   * repository factories receive.
   */
  private final Provider<LogAPI> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideLogEventRepositoryFactory(RepositoryModule module,
      Provider<LogAPI> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ILogEventRepository get() {
    // Both providers are resolved on each call, in the order api then dispatcher.
    return provideLogEventRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideLogEventRepositoryFactory create(RepositoryModule module,
      Provider<LogAPI> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideLogEventRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ILogEventRepository provideLogEventRepository(RepositoryModule instance,
      LogAPI api, IDispatcherProvider dispatcherProvider) {
    // A null from the module causes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventRepository(api, dispatcherProvider));
  }
}
