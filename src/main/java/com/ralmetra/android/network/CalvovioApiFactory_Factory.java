/*
 * Supplies CalvovioApiFactory instances to the dependency graph: get() asks the Retrofit provider
 * for a value and passes it to newInstance, which calls the constructor directly.
 */
package com.ralmetra.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a new CalvovioApiFactory on every get() from whatever Retrofit the
 * provider supplies.
 */
public final class CalvovioApiFactory_Factory implements Factory<CalvovioApiFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public CalvovioApiFactory_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalvovioApiFactory get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is requested until get() runs.
   */
  public static CalvovioApiFactory_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CalvovioApiFactory_Factory(retrofitProvider);
  }

  /**
   * Lets code that already holds a Retrofit build the object without a provider.
   */
  public static CalvovioApiFactory newInstance(Retrofit retrofit) {
    return new CalvovioApiFactory(retrofit);
  }
}
