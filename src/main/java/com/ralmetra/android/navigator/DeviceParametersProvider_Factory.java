/*
 * Supplies DeviceParametersProvider objects to Dagger by pairing two providers, one for a
 * DeviceTokenProvider and one for a boxed Boolean phone-capability flag. The static create stores
 * both, and each get resolves them in that order and passes the results to newInstance, which
 * constructs a new object.
 */
package com.ralmetra.android.navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceParametersProvider_Factory implements Factory<DeviceParametersProvider> {
  private final Provider<DeviceTokenProvider> deviceTokenProvider;

  private final Provider<Boolean> hasPhoneCapabilityProvider;

  private DeviceParametersProvider_Factory(Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<Boolean> hasPhoneCapabilityProvider) {
    this.deviceTokenProvider = deviceTokenProvider;
    this.hasPhoneCapabilityProvider = hasPhoneCapabilityProvider;
  }

  @Override
  public DeviceParametersProvider get() {
    // The Boolean from the provider is unboxed into newInstance's boolean parameter, so a null
    // from that provider throws a NullPointerException here.
    return newInstance(deviceTokenProvider.get(), hasPhoneCapabilityProvider.get());
  }

  public static DeviceParametersProvider_Factory create(
      Provider<DeviceTokenProvider> deviceTokenProvider,
      Provider<Boolean> hasPhoneCapabilityProvider) {
    return new DeviceParametersProvider_Factory(deviceTokenProvider, hasPhoneCapabilityProvider);
  }

  public static DeviceParametersProvider newInstance(DeviceTokenProvider deviceTokenProvider,
      boolean hasPhoneCapability) {
    return new DeviceParametersProvider(deviceTokenProvider, hasPhoneCapability);
  }
}
