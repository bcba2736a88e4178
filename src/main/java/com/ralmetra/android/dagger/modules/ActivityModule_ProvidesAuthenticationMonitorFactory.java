/*
 * Adapts ActivityModule.providesAuthenticationMonitor to Dagger's Factory. Each get() resolves the
 * SessionManager and RemoteConfig providers and forwards both to the module, so the module method
 * runs again on every call.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.core.RemoteConfig;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import javax.annotation.Nullable;

public final class ActivityModule_ProvidesAuthenticationMonitorFactory implements Factory<AuthenticationMonitor> {
  private final ActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private ActivityModule_ProvidesAuthenticationMonitorFactory(ActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  @Nullable
  public AuthenticationMonitor get() {
    // Both providers are queried before the module runs, so a failure obtaining either one stops
    // the monitor from being created.
    return providesAuthenticationMonitor(module, sessionManagerProvider.get(), remoteConfigProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationMonitorFactory create(
      ActivityModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ActivityModule_ProvidesAuthenticationMonitorFactory(module, sessionManagerProvider, remoteConfigProvider);
  }

  @Nullable
  public static AuthenticationMonitor providesAuthenticationMonitor(ActivityModule instance,
      SessionManager sessionManager, RemoteConfig remoteConfig) {
    // Unlike the other factories this skips checkNotNullFromProvides, matching the @Nullable
    // binding, so get() can hand null to the injection site.
    return instance.providesAuthenticationMonitor(sessionManager, remoteConfig);
  }
}
