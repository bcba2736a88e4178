/*
 * Exposes a FirebaseRemoteLog as the RemoteLog binding by passing it through
 * CalvovioModule.providesRemoteLog. get() resolves the FirebaseRemoteLog provider and hands the
 * value to the static method, which throws if the module returns null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.logging.RemoteLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CalvovioModule_ProvidesRemoteLogFactory implements Factory<RemoteLog> {
  private final CalvovioModule module;

  /**
   * Typed as the concrete FirebaseRemoteLog; the module decides which RemoteLog it returns for it.
   */
  private final Provider<FirebaseRemoteLog> remoteLogProvider;

  private CalvovioModule_ProvidesRemoteLogFactory(CalvovioModule module,
      Provider<FirebaseRemoteLog> remoteLogProvider) {
    this.module = module;
    this.remoteLogProvider = remoteLogProvider;
  }

  @Override
  public RemoteLog get() {
    return providesRemoteLog(module, remoteLogProvider.get());
  }

  public static CalvovioModule_ProvidesRemoteLogFactory create(CalvovioModule module,
      Provider<FirebaseRemoteLog> remoteLogProvider) {
    return new CalvovioModule_ProvidesRemoteLogFactory(module, remoteLogProvider);
  }

  /**
   * Usable without a factory instance when a FirebaseRemoteLog is already at hand.
   */
  public static RemoteLog providesRemoteLog(CalvovioModule instance,
      FirebaseRemoteLog remoteLog) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteLog(remoteLog));
  }
}
