/*
 * Produces FetchDynamicStringUseCase objects for Dagger from a provider of
 * IDynamicStringRepository. create stores the provider, and get asks it for a repository at call
 * time and passes the result to newInstance. newInstance also serves callers who already hold a
 * repository.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase;

import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchDynamicStringUseCase_Factory implements Factory<FetchDynamicStringUseCase> {
  private final Provider<IDynamicStringRepository> dynamicStringsRepositoryProvider;

  public FetchDynamicStringUseCase_Factory(
      Provider<IDynamicStringRepository> dynamicStringsRepositoryProvider) {
    this.dynamicStringsRepositoryProvider = dynamicStringsRepositoryProvider;
  }

  @Override
  public FetchDynamicStringUseCase get() {
    // One repository is fetched per call, so whether use cases share a repository depends on how
    // the provider is scoped.
    return newInstance(dynamicStringsRepositoryProvider.get());
  }

  public static FetchDynamicStringUseCase_Factory create(
      Provider<IDynamicStringRepository> dynamicStringsRepositoryProvider) {
    return new FetchDynamicStringUseCase_Factory(dynamicStringsRepositoryProvider);
  }

  public static FetchDynamicStringUseCase newInstance(
      IDynamicStringRepository dynamicStringsRepository) {
    return new FetchDynamicStringUseCase(dynamicStringsRepository);
  }
}
