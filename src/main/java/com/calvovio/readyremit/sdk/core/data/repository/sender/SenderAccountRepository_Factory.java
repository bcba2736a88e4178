/*
 * Builds SenderAccountRepository instances for Dagger from a ReadyRemitApi and an
 * IDispatcherProvider. The providers are held unresolved in final fields, and each get call
 * resolves them once and constructs a new repository through newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderAccountRepository_Factory implements Factory<SenderAccountRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public SenderAccountRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SenderAccountRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static SenderAccountRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new SenderAccountRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can skip the provider layer. It adds no
   * checks and passes both arguments to the constructor.
   */
  public static SenderAccountRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new SenderAccountRepository(api, dispatcher);
  }
}
