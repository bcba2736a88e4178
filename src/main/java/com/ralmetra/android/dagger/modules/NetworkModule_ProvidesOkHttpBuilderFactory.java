/*
 * Supplies an OkHttpClient.Builder through NetworkModule.providesOkHttpBuilder, passing in an
 * AuthorizationInterceptor and an EmptyListInterceptor. The EmptyListInterceptor can come from
 * NetworkModule_ProvidesEmptyListInterceptorFactory. get fetches both interceptors and forwards
 * them with the module to the static helper, which rejects a null return. The binding is a
 * builder, not a finished client, so the code that receives it can still change settings before
 * calling build.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.network.AuthorizationInterceptor;
import com.ralmetra.android.network.EmptyListInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  // Like the other inputs, this provider is asked for a value on every get call, so this class
  // never reuses an interceptor between calls by itself.
  private final Provider<EmptyListInterceptor> emptyListInterceptorProvider;

  public NetworkModule_ProvidesOkHttpBuilderFactory(NetworkModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<EmptyListInterceptor> emptyListInterceptorProvider) {
    this.module = module;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.emptyListInterceptorProvider = emptyListInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The authorization interceptor is resolved before the empty-list interceptor. If the first
    // get throws, the second is never asked for.
    return providesOkHttpBuilder(module, authorizationInterceptorProvider.get(), emptyListInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpBuilderFactory create(NetworkModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<EmptyListInterceptor> emptyListInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpBuilderFactory(module, authorizationInterceptorProvider, emptyListInterceptorProvider);
  }

  public static OkHttpClient.Builder providesOkHttpBuilder(NetworkModule instance,
      AuthorizationInterceptor authorizationInterceptor,
      EmptyListInterceptor emptyListInterceptor) {
    // checkNotNull turns a null builder from the module into a NullPointerException with this
    // message, so injection sites always receive a builder.
    return Preconditions.checkNotNull(instance.providesOkHttpBuilder(authorizationInterceptor, emptyListInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
