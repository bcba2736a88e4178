/*
 * Supplies a MixpanelAPI by passing the provided Context to the module's static method. No module
 * instance is kept because that method is static.
 */
package com.ralmetra.android.dagger.modules;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelModule_ProvidesMixpanelApiFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public MixpanelModule_ProvidesMixpanelApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Context is resolved on each call, and nothing is cached here.
    return providesMixpanelApi(contextProvider.get());
  }

  public static MixpanelModule_ProvidesMixpanelApiFactory create(
      Provider<Context> contextProvider) {
    return new MixpanelModule_ProvidesMixpanelApiFactory(contextProvider);
  }

  public static MixpanelAPI providesMixpanelApi(Context context) {
    // A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(MixpanelModule.providesMixpanelApi(context));
  }
}
