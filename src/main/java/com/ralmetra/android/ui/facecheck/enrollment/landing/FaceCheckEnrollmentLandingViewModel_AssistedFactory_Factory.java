/*
 * Dagger factory for FaceCheckEnrollmentLandingViewModel_AssistedFactory: get passes the stored
 * ApiManager provider, unresolved, to newInstance, so an ApiManager is only fetched later when the
 * assisted factory's create runs.
 */
package com.ralmetra.android.ui.facecheck.enrollment.landing;

import com.ralmetra.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCheckEnrollmentLandingViewModel_AssistedFactory_Factory implements Factory<FaceCheckEnrollmentLandingViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  public FaceCheckEnrollmentLandingViewModel_AssistedFactory_Factory(
      Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FaceCheckEnrollmentLandingViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory sharing the one provider.
    return newInstance(apiManagerProvider);
  }

  public static FaceCheckEnrollmentLandingViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new FaceCheckEnrollmentLandingViewModel_AssistedFactory_Factory(apiManagerProvider);
  }

  public static FaceCheckEnrollmentLandingViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider) {
    // Direct constructor call; its single Provider argument must match the assisted factory's
    // @Inject constructor.
    return new FaceCheckEnrollmentLandingViewModel_AssistedFactory(apiManagerProvider);
  }
}
