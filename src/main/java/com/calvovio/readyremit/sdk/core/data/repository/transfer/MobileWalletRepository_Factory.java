/*
 * Constructs MobileWalletRepository instances for Dagger from a ReadyRemitApi and an
 * IDispatcherProvider, each supplied by a provider. get resolves both on every call and passes
 * them to newInstance. The factory holds only the two provider references.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileWalletRepository_Factory implements Factory<MobileWalletRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public MobileWalletRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MobileWalletRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static MobileWalletRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call. Two factories over the same providers resolve them
    // independently and share no state.
    return new MobileWalletRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static MobileWalletRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new MobileWalletRepository(api, dispatcher);
  }
}
