/*
 * Supplies CalvovioApiStore instances: get() takes a CalvovioApiFactory from its provider and
 * passes it to newInstance, which calls the store constructor directly.
 */
package com.ralmetra.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CalvovioApiStore that wraps a CalvovioApiFactory taken from its provider
 * on each get().
 */
public final class CalvovioApiStore_Factory implements Factory<CalvovioApiStore> {
  private final Provider<CalvovioApiFactory> apiFactoryProvider;

  public CalvovioApiStore_Factory(Provider<CalvovioApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CalvovioApiStore get() {
    return newInstance(apiFactoryProvider.get());
  }

  /**
   * Only stores the provider; no factory is requested until get() is called.
   */
  public static CalvovioApiStore_Factory create(Provider<CalvovioApiFactory> apiFactoryProvider) {
    return new CalvovioApiStore_Factory(apiFactoryProvider);
  }

  /**
   * Lets code that already holds a factory build a store without going through a provider.
   */
  public static CalvovioApiStore newInstance(CalvovioApiFactory apiFactory) {
    return new CalvovioApiStore(apiFactory);
  }
}
