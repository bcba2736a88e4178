/*
 * Wires RecipientRepository for Dagger from a ReadyRemitApi provider and an IDispatcherProvider
 * provider. create and the constructor only capture the providers, and get resolves both and calls
 * newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientRepository_Factory implements Factory<RecipientRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * No null check is made here. A null provider is stored as given and fails with
   * NullPointerException only when get first calls it, not at construction.
   */
  public RecipientRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecipientRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static RecipientRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RecipientRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static RecipientRepository newInstance(ReadyRemitApi api, IDispatcherProvider dispatcher) {
    return new RecipientRepository(api, dispatcher);
  }
}
