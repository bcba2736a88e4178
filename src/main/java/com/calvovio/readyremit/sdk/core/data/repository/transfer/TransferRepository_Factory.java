/*
 * Creates TransferRepository instances for Dagger from a ReadyRemitApi and an IDispatcherProvider.
 * The constructor captures the providers unresolved, so no dependency is built until get resolves
 * both and calls newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRepository_Factory implements Factory<TransferRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public TransferRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static TransferRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new TransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Usable without providers, for example with dependencies constructed directly. It calls the
   * constructor with the arguments as given.
   */
  public static TransferRepository newInstance(ReadyRemitApi api, IDispatcherProvider dispatcher) {
    return new TransferRepository(api, dispatcher);
  }
}
