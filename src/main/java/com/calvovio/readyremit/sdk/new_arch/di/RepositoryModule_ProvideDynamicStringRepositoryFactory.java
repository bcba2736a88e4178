/*
 * Builds an IDynamicStringRepository from a ReadyRemitApi and an IDispatcherProvider. Both come
 * from providers that are resolved on each get() call and then passed to
 * RepositoryModule.provideDynamicStringRepository. The static create method wraps the module and
 * providers in a new factory. The static provide method is the shared path that both get() and
 * direct callers use, and it checks the module result for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDynamicStringRepositoryFactory implements Factory<IDynamicStringRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Stores the module and both providers unchanged; nothing is resolved until get() is called.
   */
  public RepositoryModule_ProvideDynamicStringRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IDynamicStringRepository get() {
    // The api is resolved before the dispatcher provider, and both are resolved before the module
    // method runs.
    return provideDynamicStringRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideDynamicStringRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideDynamicStringRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static IDynamicStringRepository provideDynamicStringRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicStringRepository(api, dispatcherProvider));
  }
}
