/*
 * Supplies an INetworkObserver that the module builds from the Android Application and a
 * dispatcher provider. get() resolves both inputs from their providers and passes them, together
 * with the module, to the static helper. That helper delegates to
 * providerNetworkObserver$sdk_release and rejects a null return. The factory stores no observer,
 * so every get() reaches the module again.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProviderNetworkObserver$sdk_releaseFactory implements Factory<INetworkObserver> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This field is a Provider of an IDispatcherProvider, so get() unwraps one level and the module
   * receives the IDispatcherProvider itself.
   */
  private final Provider<IDispatcherProvider> iDispatcherProvider;

  public SDKModule_ProviderNetworkObserver$sdk_releaseFactory(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iDispatcherProvider = iDispatcherProvider;
  }

  @Override
  public INetworkObserver get() {
    // The Application is resolved before the dispatcher provider because arguments evaluate left
    // to right.
    return providerNetworkObserver$sdk_release(module, applicationProvider.get(), iDispatcherProvider.get());
  }

  public static SDKModule_ProviderNetworkObserver$sdk_releaseFactory create(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    return new SDKModule_ProviderNetworkObserver$sdk_releaseFactory(module, applicationProvider, iDispatcherProvider);
  }

  public static INetworkObserver providerNetworkObserver$sdk_release(SDKModule instance,
      Application application, IDispatcherProvider iDispatcherProvider) {
    // A null observer from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerNetworkObserver$sdk_release(application, iDispatcherProvider));
  }
}
