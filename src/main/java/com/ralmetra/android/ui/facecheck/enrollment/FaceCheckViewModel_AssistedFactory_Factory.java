/*
 * Dagger factory that builds FaceCheckViewModel_AssistedFactory from four providers. get hands the
 * providers themselves to newInstance rather than their values, so no ApiManager, ResManager,
 * SessionManager or Tracker is fetched until the assisted factory's create runs. The static create
 * and newInstance let callers build either layer without the instance methods.
 */
package com.ralmetra.android.ui.facecheck.enrollment;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCheckViewModel_AssistedFactory_Factory implements Factory<FaceCheckViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ResManager> resManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public FaceCheckViewModel_AssistedFactory_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ResManager> resManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.resManagerProvider = resManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FaceCheckViewModel_AssistedFactory get() {
    // Every get returns a new assisted factory around the same four providers.
    return newInstance(apiManagerProvider, resManagerProvider, sessionManagerProvider, trackerProvider);
  }

  public static FaceCheckViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<ResManager> resManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    // Keeps the same four providers for every later get call.
    return new FaceCheckViewModel_AssistedFactory_Factory(apiManagerProvider, resManagerProvider, sessionManagerProvider, trackerProvider);
  }

  public static FaceCheckViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider, Provider<ResManager> resManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Tracker> trackerProvider) {
    // Provider order must match the assisted factory's @Inject constructor: ApiManager,
    // ResManager, SessionManager, Tracker.
    return new FaceCheckViewModel_AssistedFactory(apiManagerProvider, resManagerProvider, sessionManagerProvider, trackerProvider);
  }
}
