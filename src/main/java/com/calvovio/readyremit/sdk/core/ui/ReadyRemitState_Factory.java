/*
 * Supplies ReadyRemitState objects with no dependencies; one shared factory returns a new state
 * object on every get().
 */
package com.calvovio.readyremit.sdk.core.ui;

import dagger.internal.Factory;

public final class ReadyRemitState_Factory implements Factory<ReadyRemitState> {
  @Override
  public ReadyRemitState get() {
    return newInstance();
  }

  public static ReadyRemitState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadyRemitState newInstance() {
    return new ReadyRemitState();
  }

  /**
   * Holds the single factory, created lazily and thread-safely on the first create().
   */
  private static final class InstanceHolder {
    private static final ReadyRemitState_Factory INSTANCE = new ReadyRemitState_Factory();
  }
}
