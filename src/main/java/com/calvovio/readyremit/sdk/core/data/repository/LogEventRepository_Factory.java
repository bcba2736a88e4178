/*
 * Creates LogEventRepository objects for Dagger from a LogAPI and an IDispatcherProvider. get
 * pulls one value from each provider, the api first, and passes them to the constructor through
 * newInstance.
 */
package com.calvovio.readyremit.sdk.core.data.repository;

import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEventRepository_Factory implements Factory<LogEventRepository> {
  private final Provider<LogAPI> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public LogEventRepository_Factory(Provider<LogAPI> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEventRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static LogEventRepository_Factory create(Provider<LogAPI> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new LogEventRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds an api and a dispatcher can build a
   * repository. Both arguments go to the constructor unchanged.
   */
  public static LogEventRepository newInstance(LogAPI api, IDispatcherProvider dispatcher) {
    return new LogEventRepository(api, dispatcher);
  }
}
