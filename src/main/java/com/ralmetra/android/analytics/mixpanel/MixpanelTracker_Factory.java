/*
 * Builds MixpanelTracker instances for Dagger from a held Provider of MixpanelAPI. Both get() and
 * the static newInstance pass the provider itself to the constructor rather than calling its
 * get(), so no MixpanelAPI is obtained while the tracker is built.
 */
package com.ralmetra.android.analytics.mixpanel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelTracker_Factory implements Factory<MixpanelTracker> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  public MixpanelTracker_Factory(Provider<MixpanelAPI> mixpanelProvider) {
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public MixpanelTracker get() {
    return newInstance(mixpanelProvider);
  }

  public static MixpanelTracker_Factory create(Provider<MixpanelAPI> mixpanelProvider) {
    return new MixpanelTracker_Factory(mixpanelProvider);
  }

  public static MixpanelTracker newInstance(Provider<MixpanelAPI> mixpanelProvider) {
    return new MixpanelTracker(mixpanelProvider);
  }
}
