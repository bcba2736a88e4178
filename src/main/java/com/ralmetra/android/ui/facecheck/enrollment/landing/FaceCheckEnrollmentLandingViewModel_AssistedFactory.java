/*
 * Builds a FaceCheckEnrollmentLandingViewModel for each create call from the caller's State and an
 * ApiManager drawn from the provider at that moment.
 */
package com.ralmetra.android.ui.facecheck.enrollment.landing;

import com.ralmetra.android.managers.ApiManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FaceCheckEnrollmentLandingViewModel_AssistedFactory implements FaceCheckEnrollmentLandingViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  @Inject
  public FaceCheckEnrollmentLandingViewModel_AssistedFactory(Provider<ApiManager> apiManager) {
    this.apiManager = apiManager;
  }

  @Override
  public FaceCheckEnrollmentLandingViewModel create(FaceCheckEnrollmentLandingViewModel.State state) {
    // The provider is resolved on every create call.
    return new FaceCheckEnrollmentLandingViewModel(state, apiManager.get());
  }
}
