/*
 * Supplies the Retrofit instance that NetworkModule assembles from an Environment, a RemoteLog and
 * a DefaultErrorFactory. create keeps the three providers; each get() resolves them in order
 * (environment, remote log, error factory) and passes them through the static providesRetrofit,
 * which calls the module and turns a null result into a NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.logging.RemoteLog;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Queried on each get(), so a different environment is seen between calls only if this provider
   * itself returns a different value.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<RemoteLog> remoteLogProvider;

  private final Provider<DefaultErrorFactory> errorFactoryProvider;

  private NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<Environment> environmentProvider, Provider<RemoteLog> remoteLogProvider,
      Provider<DefaultErrorFactory> errorFactoryProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.remoteLogProvider = remoteLogProvider;
    this.errorFactoryProvider = errorFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, environmentProvider.get(), remoteLogProvider.get(), errorFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<Environment> environmentProvider, Provider<RemoteLog> remoteLogProvider,
      Provider<DefaultErrorFactory> errorFactoryProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, environmentProvider, remoteLogProvider, errorFactoryProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, Environment environment,
      RemoteLog remoteLog, DefaultErrorFactory errorFactory) {
    // Callers holding the three inputs can use this directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(environment, remoteLog, errorFactory));
  }
}
