/*
 * Produces an ICardIFrameRepository by resolving the ReadyRemitApi, an IDispatcherProvider and the
 * ReadyRemitEnvironment, then calling RepositoryModule.provideCardIFrameRepository with them. This
 * factory has three providers, one more than the other repository factories, because the
 * environment is also passed in. get() resolves the providers in the order api, dispatcher,
 * environment on each call. The static provide method adds a null check to the module's result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCardIFrameRepositoryFactory implements Factory<ICardIFrameRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  /**
   * Supplies the dispatcher abstraction that the repository receives; it can be backed by
   * RepositoryModule_ProvideDispatcherProviderFactory.
   */
  private final Provider<IDispatcherProvider> dispatcherProvider;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  public RepositoryModule_ProvideCardIFrameRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ICardIFrameRepository get() {
    // Providers are resolved on each call, so a changed environment binding is picked up by the
    // next repository this factory builds.
    return provideCardIFrameRepository(module, apiProvider.get(), dispatcherProvider.get(), environmentProvider.get());
  }

  public static RepositoryModule_ProvideCardIFrameRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    return new RepositoryModule_ProvideCardIFrameRepositoryFactory(module, apiProvider, dispatcherProvider, environmentProvider);
  }

  public static ICardIFrameRepository provideCardIFrameRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcherProvider,
      ReadyRemitEnvironment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCardIFrameRepository(api, dispatcherProvider, environment));
  }
}
