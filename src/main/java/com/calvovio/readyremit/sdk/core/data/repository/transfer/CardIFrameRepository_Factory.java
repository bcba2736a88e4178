/*
 * Supplies CardIFrameRepository objects to Dagger from three providers: the ReadyRemitApi, an
 * IDispatcherProvider and a ReadyRemitEnvironment. It differs from the two-argument repository
 * factories only in also passing the environment. create stores the providers, and get resolves
 * all three and passes them, in that order, to newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardIFrameRepository_Factory implements Factory<CardIFrameRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  public CardIFrameRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CardIFrameRepository get() {
    // Arguments are evaluated left to right, so the api, dispatcher and environment providers are
    // called in that order. Each get builds a new repository, and an exception from any provider
    // stops construction.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), environmentProvider.get());
  }

  public static CardIFrameRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    return new CardIFrameRepository_Factory(apiProvider, dispatcherProvider, environmentProvider);
  }

  public static CardIFrameRepository newInstance(ReadyRemitApi api, IDispatcherProvider dispatcher,
      ReadyRemitEnvironment environment) {
    return new CardIFrameRepository(api, dispatcher, environment);
  }
}
