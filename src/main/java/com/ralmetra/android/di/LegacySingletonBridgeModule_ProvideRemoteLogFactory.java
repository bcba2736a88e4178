/*
 * Produces the RemoteLog dependency from a FirebaseRemoteLog. get takes a FirebaseRemoteLog from
 * its provider, and the static method hands it to LegacySingletonBridgeModule.INSTANCE. The result
 * is what consumers of RemoteLog receive, after a null result is rejected with a
 * NullPointerException.
 */
package com.ralmetra.android.di;

import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.logging.RemoteLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacySingletonBridgeModule_ProvideRemoteLogFactory implements Factory<RemoteLog> {
  private final Provider<FirebaseRemoteLog> remoteLogProvider;

  private LegacySingletonBridgeModule_ProvideRemoteLogFactory(
      Provider<FirebaseRemoteLog> remoteLogProvider) {
    this.remoteLogProvider = remoteLogProvider;
  }

  @Override
  public RemoteLog get() {
    return provideRemoteLog(remoteLogProvider.get());
  }

  /**
   * A new factory is made on each create call; any sharing of the FirebaseRemoteLog comes from the
   * provider passed in.
   */
  public static LegacySingletonBridgeModule_ProvideRemoteLogFactory create(
      Provider<FirebaseRemoteLog> remoteLogProvider) {
    return new LegacySingletonBridgeModule_ProvideRemoteLogFactory(remoteLogProvider);
  }

  public static RemoteLog provideRemoteLog(FirebaseRemoteLog remoteLog) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonBridgeModule.INSTANCE.provideRemoteLog(remoteLog));
  }
}
