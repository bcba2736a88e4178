/*
 * Supplies the HttpLoggingInterceptor built by SDKModule.provideHttpInterceptor, which needs no
 * other dependency.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SDKModule_ProvideHttpInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final SDKModule module;

  public SDKModule_ProvideHttpInterceptorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The module method runs on every get, so the interceptor's settings come from SDKModule each
    // time, not from this class.
    return provideHttpInterceptor(module);
  }

  public static SDKModule_ProvideHttpInterceptorFactory create(SDKModule module) {
    return new SDKModule_ProvideHttpInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpInterceptor(SDKModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpInterceptor());
  }
}
