/*
 * Supplies a RequestInterceptor configured with a ReadyRemitEnvironment: get pulls the environment
 * from its provider and passes it through the static helper to
 * SDKModule.provideRequestInterceptor. The environment is read at each get, so an interceptor
 * created later reflects whatever the environment binding returns at that time.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ReadyRemitEnvironment;
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final SDKModule module;

  private final Provider<ReadyRemitEnvironment> environmentProvider;

  public SDKModule_ProvideRequestInterceptorFactory(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module, environmentProvider.get());
  }

  public static SDKModule_ProvideRequestInterceptorFactory create(SDKModule module,
      Provider<ReadyRemitEnvironment> environmentProvider) {
    return new SDKModule_ProvideRequestInterceptorFactory(module, environmentProvider);
  }

  public static RequestInterceptor provideRequestInterceptor(SDKModule instance,
      ReadyRemitEnvironment environment) {
    // checkNotNullFromProvides turns a null interceptor into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(environment));
  }
}
