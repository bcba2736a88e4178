/*
 * Produces RecipientAccountRepository instances for Dagger. The constructor keeps the two
 * providers in final fields, and get resolves the ReadyRemitApi and the IDispatcherProvider and
 * then delegates to newInstance, which calls the repository constructor.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientAccountRepository_Factory implements Factory<RecipientAccountRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RecipientAccountRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecipientAccountRepository get() {
    // Whether two get calls share an api or a dispatcher depends on the bound providers, but this
    // line always builds a new repository.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static RecipientAccountRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RecipientAccountRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static RecipientAccountRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new RecipientAccountRepository(api, dispatcher);
  }
}
