/*
 * Supplies SettingsViewModel instances by resolving a SessionManager, Android Resources and a
 * FirebaseAnalyticsUtil and passing them to LegacyViewModelModule.providesSettingsViewModel. The
 * factory holds the module plus one provider per dependency, and create assembles it. Each get()
 * performs all three lookups and lets the module construct a new view model. The static helper
 * does the same work for callers that already hold the dependencies.
 */
package com.ralmetra.android.dagger.modules;

import android.content.res.Resources;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.settings.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyViewModelModule_ProvidesSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final LegacyViewModelModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private LegacyViewModelModule_ProvidesSettingsViewModelFactory(LegacyViewModelModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<Resources> resourcesProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are queried in argument order: session, then resources, then analytics. An
    // exception from an earlier provider stops the later lookups.
    return providesSettingsViewModel(module, sessionManagerProvider.get(), resourcesProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static LegacyViewModelModule_ProvidesSettingsViewModelFactory create(
      LegacyViewModelModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new LegacyViewModelModule_ProvidesSettingsViewModelFactory(module, sessionManagerProvider, resourcesProvider, firebaseAnalyticsUtilProvider);
  }

  public static SettingsViewModel providesSettingsViewModel(LegacyViewModelModule instance,
      SessionManager sessionManager, Resources resources,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // A NullPointerException results if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsViewModel(sessionManager, resources, firebaseAnalyticsUtil));
  }
}
