/*
 * Supplies the EmptyListInterceptor by calling NetworkModule.providesEmptyListInterceptor, which
 * takes no arguments. The factory therefore holds only the module. get and the static helper both
 * end in that module call, with a null check.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.EmptyListInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesEmptyListInterceptorFactory implements Factory<EmptyListInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesEmptyListInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EmptyListInterceptor get() {
    return providesEmptyListInterceptor(module);
  }

  public static NetworkModule_ProvidesEmptyListInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesEmptyListInterceptorFactory(module);
  }

  public static EmptyListInterceptor providesEmptyListInterceptor(NetworkModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesEmptyListInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
