/*
 * Builds MixpanelManager for Dagger from an Android Context and a ReadyRemitEnvironment. create()
 * stores the two providers, get() resolves both and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.calvovio.readyremit.sdk.core.ui.managers;

import android.content.Context;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelManager_Factory implements Factory<MixpanelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  public MixpanelManager_Factory(Provider<Context> contextProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MixpanelManager get() {
    // Context is resolved before the environment, matching the constructor; neither is cached
    // here, so every call asks both providers again.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static MixpanelManager_Factory create(Provider<Context> contextProvider,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    return new MixpanelManager_Factory(contextProvider, environmentProvider);
  }

  public static MixpanelManager newInstance(Context context, ReadyRemitEnvironment environment) {
    return new MixpanelManager(context, environment);
  }
}
