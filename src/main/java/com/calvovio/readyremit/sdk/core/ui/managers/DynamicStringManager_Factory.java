/*
 * Builds DynamicStringManager for Dagger from a FetchDynamicStringUseCase provider. create()
 * stores the provider, and get() resolves the use case and hands it to newInstance.
 */
package com.calvovio.readyremit.sdk.core.ui.managers;

import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStringManager_Factory implements Factory<DynamicStringManager> {
  private final Provider<FetchDynamicStringUseCase> fetchDynamicStringUCProvider;

  public DynamicStringManager_Factory(
      Provider<FetchDynamicStringUseCase> fetchDynamicStringUCProvider) {
    this.fetchDynamicStringUCProvider = fetchDynamicStringUCProvider;
  }

  @Override
  public DynamicStringManager get() {
    // The use case is fetched at call time, so the manager receives whatever instance the
    // provider's scope yields, shared or new.
    return newInstance(fetchDynamicStringUCProvider.get());
  }

  public static DynamicStringManager_Factory create(
      Provider<FetchDynamicStringUseCase> fetchDynamicStringUCProvider) {
    return new DynamicStringManager_Factory(fetchDynamicStringUCProvider);
  }

  public static DynamicStringManager newInstance(
      FetchDynamicStringUseCase fetchDynamicStringUseCase) {
    return new DynamicStringManager(fetchDynamicStringUseCase);
  }
}
