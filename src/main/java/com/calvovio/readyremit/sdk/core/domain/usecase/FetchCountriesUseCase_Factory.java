/*
 * Supplies FetchCountriesUseCase objects, which take no dependencies, so get just calls
 * newInstance and yields a new use case each time.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase;

import dagger.internal.Factory;

public final class FetchCountriesUseCase_Factory implements Factory<FetchCountriesUseCase> {
  @Override
  public FetchCountriesUseCase get() {
    return newInstance();
  }

  public static FetchCountriesUseCase_Factory create() {
    // One shared factory, created lazily on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static FetchCountriesUseCase newInstance() {
    return new FetchCountriesUseCase();
  }

  private static final class InstanceHolder {
    private static final FetchCountriesUseCase_Factory INSTANCE = new FetchCountriesUseCase_Factory();
  }
}
