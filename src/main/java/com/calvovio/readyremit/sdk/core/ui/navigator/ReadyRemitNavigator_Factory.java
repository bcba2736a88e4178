/*
 * Supplies ReadyRemitNavigator objects, which need no dependencies, through one shared factory;
 * each get() builds a new navigator.
 */
package com.calvovio.readyremit.sdk.core.ui.navigator;

import dagger.internal.Factory;

public final class ReadyRemitNavigator_Factory implements Factory<ReadyRemitNavigator> {
  @Override
  public ReadyRemitNavigator get() {
    return newInstance();
  }

  public static ReadyRemitNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadyRemitNavigator newInstance() {
    return new ReadyRemitNavigator();
  }

  /**
   * Lazy holder: INSTANCE is created once, on first use of create(), with thread safety provided
   * by class initialization.
   */
  private static final class InstanceHolder {
    private static final ReadyRemitNavigator_Factory INSTANCE = new ReadyRemitNavigator_Factory();
  }
}
