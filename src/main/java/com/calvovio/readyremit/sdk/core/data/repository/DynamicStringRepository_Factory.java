/*
 * Supplies DynamicStringRepository instances to Dagger from a ReadyRemitApi and an
 * IDispatcherProvider, each taken from a provider. Every get call resolves both providers and
 * hands the results to newInstance, and the factory itself caches nothing.
 */
package com.calvovio.readyremit.sdk.core.data.repository;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStringRepository_Factory implements Factory<DynamicStringRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public DynamicStringRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DynamicStringRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static DynamicStringRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    // Only stores the providers, so creating the factory does not build the API or the dispatcher
    // until get is called.
    return new DynamicStringRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static DynamicStringRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new DynamicStringRepository(api, dispatcher);
  }
}
