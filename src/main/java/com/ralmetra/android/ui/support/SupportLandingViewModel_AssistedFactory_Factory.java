package com.ralmetra.android.ui.support;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the landing assisted factory. The ApiManager Provider is passed on, not
 * resolved.
 */
public final class SupportLandingViewModel_AssistedFactory_Factory implements Factory<SupportLandingViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  public SupportLandingViewModel_AssistedFactory_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SupportLandingViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory.
    return newInstance(apiManagerProvider);
  }

  public static SupportLandingViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new SupportLandingViewModel_AssistedFactory_Factory(apiManagerProvider);
  }

  /**
   * Static construction path without a Factory instance.
   */
  public static SupportLandingViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider) {
    return new SupportLandingViewModel_AssistedFactory(apiManagerProvider);
  }
}
