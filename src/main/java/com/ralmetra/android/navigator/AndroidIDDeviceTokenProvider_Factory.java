/*
 * Builds AndroidIDDeviceTokenProvider objects for the Dagger graph: create wraps a Context
 * provider once, and each get call pulls a Context from it and passes it to newInstance, so every
 * call yields a new provider object.
 */
package com.ralmetra.android.navigator;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidIDDeviceTokenProvider_Factory implements Factory<AndroidIDDeviceTokenProvider> {
  private final Provider<Context> contextProvider;

  private AndroidIDDeviceTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidIDDeviceTokenProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidIDDeviceTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidIDDeviceTokenProvider_Factory(contextProvider);
  }

  public static AndroidIDDeviceTokenProvider newInstance(Context context) {
    return new AndroidIDDeviceTokenProvider(context);
  }
}
