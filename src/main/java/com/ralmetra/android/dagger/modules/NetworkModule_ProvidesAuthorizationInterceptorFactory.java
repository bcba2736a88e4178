/*
 * Supplies AuthenticationInterceptor instances to a Dagger graph by asking NetworkModule to build
 * one from a SessionManager and an Environment. create stores the module and the two providers,
 * and each get() pulls a value from both providers and hands them to the static
 * providesAuthorizationInterceptor, which calls the module and rejects a null result.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesAuthorizationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved on every get(), not at construction, so the session manager and environment are
   * looked up only when an interceptor is requested.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private NetworkModule_ProvidesAuthorizationInterceptorFactory(NetworkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return providesAuthorizationInterceptor(module, sessionManagerProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvidesAuthorizationInterceptorFactory create(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvidesAuthorizationInterceptorFactory(module, sessionManagerProvider, environmentProvider);
  }

  public static AuthenticationInterceptor providesAuthorizationInterceptor(
      NetworkModule instance, SessionManager sessionManager, Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationInterceptor(sessionManager, environment));
  }
}
