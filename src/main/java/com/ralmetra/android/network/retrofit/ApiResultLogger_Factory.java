/*
 * Supplies ApiResultLogger instances for any type parameter T: create stores a RemoteLog provider,
 * and each get resolves a RemoteLog and builds a new logger through newInstance. T only carries
 * the type through, and no value of T is involved.
 */
package com.ralmetra.android.network.retrofit;

import com.ralmetra.android.logging.RemoteLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiResultLogger_Factory<T> implements Factory<ApiResultLogger<T>> {
  private final Provider<RemoteLog> remoteLogProvider;

  private ApiResultLogger_Factory(Provider<RemoteLog> remoteLogProvider) {
    this.remoteLogProvider = remoteLogProvider;
  }

  @Override
  public ApiResultLogger<T> get() {
    return newInstance(remoteLogProvider.get());
  }

  public static <T> ApiResultLogger_Factory<T> create(Provider<RemoteLog> remoteLogProvider) {
    return new ApiResultLogger_Factory<T>(remoteLogProvider);
  }

  public static <T> ApiResultLogger<T> newInstance(RemoteLog remoteLog) {
    return new ApiResultLogger<T>(remoteLog);
  }
}
