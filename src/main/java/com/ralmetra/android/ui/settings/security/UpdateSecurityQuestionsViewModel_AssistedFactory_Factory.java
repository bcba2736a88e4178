/*
 * Supplies the security-questions assisted factory to the dependency graph. The static create
 * wraps three Providers in this Factory. Each get call then hands those same Providers,
 * unresolved, to newInstance, which builds a new assisted factory. Nothing is looked up here:
 * ApiManager and SessionManager are fetched only when the assisted factory's create runs.
 */
package com.ralmetra.android.ui.settings.security;

import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsViewModel_AssistedFactory_Factory implements Factory<UpdateSecurityQuestionsViewModel_AssistedFactory> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public UpdateSecurityQuestionsViewModel_AssistedFactory_Factory(
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns a new assisted factory on every call, since this class caches no instance.
   */
  @Override
  public UpdateSecurityQuestionsViewModel_AssistedFactory get() {
    return newInstance(apiManagerProvider, sessionManagerProvider, trackerProvider);
  }

  public static UpdateSecurityQuestionsViewModel_AssistedFactory_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new UpdateSecurityQuestionsViewModel_AssistedFactory_Factory(apiManagerProvider, sessionManagerProvider, trackerProvider);
  }

  /**
   * Constructs the assisted factory directly from Providers, so a caller that already holds them
   * can skip this Factory.
   */
  public static UpdateSecurityQuestionsViewModel_AssistedFactory newInstance(
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new UpdateSecurityQuestionsViewModel_AssistedFactory(apiManagerProvider, sessionManagerProvider, trackerProvider);
  }
}
