package com.ralmetra.android.network;

import com.ralmetra.android.environment.EnvironmentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CalvovioApiProvider; each get() pulls a fresh value from both providers and
 * builds a new instance.
 */
public final class CalvovioApiProvider_Factory implements Factory<CalvovioApiProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  private final Provider<CalvovioApiStore> calvovioApiStoreProvider;

  public CalvovioApiProvider_Factory(Provider<EnvironmentProvider> environmentProvider,
      Provider<CalvovioApiStore> calvovioApiStoreProvider) {
    this.environmentProvider = environmentProvider;
    this.calvovioApiStoreProvider = calvovioApiStoreProvider;
  }

  @Override
  public CalvovioApiProvider get() {
    // The environment is fetched before the store, which matters only if either provider has side
    // effects.
    return newInstance(environmentProvider.get(), calvovioApiStoreProvider.get());
  }

  public static CalvovioApiProvider_Factory create(
      Provider<EnvironmentProvider> environmentProvider,
      Provider<CalvovioApiStore> calvovioApiStoreProvider) {
    return new CalvovioApiProvider_Factory(environmentProvider, calvovioApiStoreProvider);
  }

  /**
   * Constructor arguments are passed in the same order as the CalvovioApiProvider constructor
   * takes them; keep both in step when either changes.
   */
  public static CalvovioApiProvider newInstance(EnvironmentProvider environmentProvider,
      CalvovioApiStore calvovioApiStore) {
    return new CalvovioApiProvider(environmentProvider, calvovioApiStore);
  }
}
