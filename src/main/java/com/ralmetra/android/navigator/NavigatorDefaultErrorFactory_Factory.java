/*
 * Builds NavigatorDefaultErrorFactory objects for Dagger: create captures a Context provider, and
 * every get call resolves a Context and constructs a new factory through newInstance, which code
 * that already holds a Context can also call directly.
 */
package com.ralmetra.android.navigator;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigatorDefaultErrorFactory_Factory implements Factory<NavigatorDefaultErrorFactory> {
  private final Provider<Context> contextProvider;

  private NavigatorDefaultErrorFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigatorDefaultErrorFactory get() {
    return newInstance(contextProvider.get());
  }

  public static NavigatorDefaultErrorFactory_Factory create(Provider<Context> contextProvider) {
    return new NavigatorDefaultErrorFactory_Factory(contextProvider);
  }

  public static NavigatorDefaultErrorFactory newInstance(Context context) {
    return new NavigatorDefaultErrorFactory(context);
  }
}
