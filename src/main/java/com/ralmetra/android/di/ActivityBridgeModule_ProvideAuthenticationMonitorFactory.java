/*
 * Dagger factory that supplies an AuthenticationMonitor for an Activity. get pulls the Activity
 * from the held provider and passes it to the static method, which delegates to
 * ActivityBridgeModule.INSTANCE. The result is returned as is, with no checkNotNullFromProvides
 * call around it.
 */
package com.ralmetra.android.di;

import android.app.Activity;

import com.ralmetra.android.ui.base.AuthenticationMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityBridgeModule_ProvideAuthenticationMonitorFactory implements Factory<AuthenticationMonitor> {
  private final Provider<Activity> activityProvider;

  private ActivityBridgeModule_ProvideAuthenticationMonitorFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthenticationMonitor get() {
    return provideAuthenticationMonitor(activityProvider.get());
  }

  /**
   * Each factory wraps the given provider, and every get call asks that provider for the Activity
   * again.
   */
  public static ActivityBridgeModule_ProvideAuthenticationMonitorFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityBridgeModule_ProvideAuthenticationMonitorFactory(activityProvider);
  }

  public static AuthenticationMonitor provideAuthenticationMonitor(Activity activity) {
    return ActivityBridgeModule.INSTANCE.provideAuthenticationMonitor(activity);
  }
}
