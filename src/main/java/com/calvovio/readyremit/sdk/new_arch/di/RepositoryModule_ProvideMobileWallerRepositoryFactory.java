/*
 * Produces an IMobileWalletRepository by resolving a ReadyRemitApi and an IDispatcherProvider and
 * passing them to RepositoryModule.provideMobileWallerRepository. The factory keeps the name
 * spelling used by that module method. Each get() call goes through the static provide method, so
 * the null check applies to every instance built. create wraps the module and both providers in a
 * new factory.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMobileWallerRepositoryFactory implements Factory<IMobileWalletRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Keeps the module and providers; no dependency is created at construction time.
   */
  public RepositoryModule_ProvideMobileWallerRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IMobileWalletRepository get() {
    // Resolving the providers here means each repository is built with whatever the bindings
    // supply at the time of the call.
    return provideMobileWallerRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideMobileWallerRepositoryFactory create(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideMobileWallerRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static IMobileWalletRepository provideMobileWallerRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileWallerRepository(api, dispatcherProvider));
  }
}
