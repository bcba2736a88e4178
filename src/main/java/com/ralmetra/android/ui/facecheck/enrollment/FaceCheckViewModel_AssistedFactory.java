/*
 * Builds a FaceCheckViewModel for each create call: the caller passes the State, and the
 * ApiManager, ResManager and SessionManager are drawn from their providers at that moment and
 * passed in that order to the view model's constructor.
 */
package com.ralmetra.android.ui.facecheck.enrollment;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory: the caller supplies the State, and the three managers come from injected
 * providers.
 */
public final class FaceCheckViewModel_AssistedFactory implements FaceCheckViewModel.Factory {
  private final Provider<ApiManager> apiManager;

  private final Provider<ResManager> resManager;

  private final Provider<SessionManager> sessionManager;

  private final Provider<Tracker> tracker;

  @Inject
  public FaceCheckViewModel_AssistedFactory(Provider<ApiManager> apiManager,
      Provider<ResManager> resManager, Provider<SessionManager> sessionManager,
      Provider<Tracker> tracker) {
    this.apiManager = apiManager;
    this.resManager = resManager;
    this.sessionManager = sessionManager;
    this.tracker = tracker;
  }

  @Override
  public FaceCheckViewModel create(FaceCheckViewModel.State state) {
    // Providers are resolved per call, so whether two view models share a manager depends on how
    // each manager is bound; argument order must track the constructor.
    return new FaceCheckViewModel(state, apiManager.get(), resManager.get(), sessionManager.get());
  }
}
