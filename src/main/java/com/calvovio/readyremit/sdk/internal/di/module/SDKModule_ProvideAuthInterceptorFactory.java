/*
 * Yields an AuthInterceptor from SDKModule.provideAuthInterceptor, a method with no parameters, so
 * only the module is stored.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final SDKModule module;

  public SDKModule_ProvideAuthInterceptorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module);
  }

  public static SDKModule_ProvideAuthInterceptorFactory create(SDKModule module) {
    return new SDKModule_ProvideAuthInterceptorFactory(module);
  }

  public static AuthInterceptor provideAuthInterceptor(SDKModule instance) {
    // Rejects a null return with a NullPointerException instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor());
  }
}
