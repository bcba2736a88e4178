/*
 * Supplies DynamicStringViewModelDelegate objects through Dagger's Factory interface. It holds two
 * Providers, and on each get() it resolves both and passes them to the delegate's constructor
 * through newInstance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStringViewModelDelegate_Factory implements Factory<DynamicStringViewModelDelegate> {
  private final Provider<IDynamicStringProvider> iDynamicStringProvider;

  private final Provider<DynamicStringErrorMapper> errorMapperProvider;

  public DynamicStringViewModelDelegate_Factory(
      Provider<IDynamicStringProvider> iDynamicStringProvider,
      Provider<DynamicStringErrorMapper> errorMapperProvider) {
    this.iDynamicStringProvider = iDynamicStringProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DynamicStringViewModelDelegate get() {
    // Resolves the string provider before the error mapper, which matches newInstance's parameter
    // order. Each call constructs a new delegate, so whether dependencies are shared depends only
    // on what the two Providers return.
    return newInstance(iDynamicStringProvider.get(), errorMapperProvider.get());
  }

  public static DynamicStringViewModelDelegate_Factory create(
      Provider<IDynamicStringProvider> iDynamicStringProvider,
      Provider<DynamicStringErrorMapper> errorMapperProvider) {
    // No null check is made here: a null Provider is stored as is and only fails with a
    // NullPointerException when get() runs.
    return new DynamicStringViewModelDelegate_Factory(iDynamicStringProvider, errorMapperProvider);
  }

  public static DynamicStringViewModelDelegate newInstance(
      IDynamicStringProvider iDynamicStringProvider, DynamicStringErrorMapper errorMapper) {
    return new DynamicStringViewModelDelegate(iDynamicStringProvider, errorMapper);
  }
}
