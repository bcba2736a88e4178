/*
 * Fills the sdkAndroidInjector field of an existing SDKInjector with a DispatchingAndroidInjector
 * taken from a provider, so an instance created elsewhere still receives this dependency.
 */
package com.calvovio.readyremit.sdk.internal.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SDKInjector_MembersInjector implements MembersInjector<SDKInjector> {
  private final Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider;

  public SDKInjector_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider) {
    this.sdkAndroidInjectorProvider = sdkAndroidInjectorProvider;
  }

  public static MembersInjector<SDKInjector> create(
      Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider) {
    return new SDKInjector_MembersInjector(sdkAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SDKInjector instance) {
    // The provider is asked again on each injectMembers call; whether that returns a shared
    // injector depends on how its binding is scoped, not on this class.
    injectSdkAndroidInjector(instance, sdkAndroidInjectorProvider.get());
  }

  public static void injectSdkAndroidInjector(SDKInjector instance,
      DispatchingAndroidInjector<Object> sdkAndroidInjector) {
    instance.sdkAndroidInjector = sdkAndroidInjector;
  }
}
