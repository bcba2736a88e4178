/*
 * Hands out MoveLowBalanceSourceAccountsToLastUseCase objects. The use case has no constructor
 * arguments, so neither the factory nor newInstance holds any state.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase;

import dagger.internal.Factory;

public final class MoveLowBalanceSourceAccountsToLastUseCase_Factory implements Factory<MoveLowBalanceSourceAccountsToLastUseCase> {
  @Override
  public MoveLowBalanceSourceAccountsToLastUseCase get() {
    return newInstance();
  }

  public static MoveLowBalanceSourceAccountsToLastUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveLowBalanceSourceAccountsToLastUseCase newInstance() {
    return new MoveLowBalanceSourceAccountsToLastUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Single factory instance, initialized by the JVM the first time create touches this holder
     * class.
     */
    private static final MoveLowBalanceSourceAccountsToLastUseCase_Factory INSTANCE = new MoveLowBalanceSourceAccountsToLastUseCase_Factory();
  }
}
