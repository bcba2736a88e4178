/*
 * Supplies StartTransferRepository objects to Dagger. The factory keeps providers for a
 * ReadyRemitApi and an IDispatcherProvider, and on get it takes one value from each and builds the
 * repository through newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTransferRepository_Factory implements Factory<StartTransferRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public StartTransferRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartTransferRepository get() {
    // Nothing is cached here, so every get call constructs a distinct repository object.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static StartTransferRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new StartTransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static StartTransferRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    // Passes the api and the dispatcher on unchanged. An exception thrown by the repository
    // constructor propagates out of get.
    return new StartTransferRepository(api, dispatcher);
  }
}
