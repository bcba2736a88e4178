/*
 * Supplies BalanceCheckOnQuoteUseCase, which takes no dependencies, so one shared factory is
 * enough while each get() still builds a new use case.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import dagger.internal.Factory;

public final class BalanceCheckOnQuoteUseCase_Factory implements Factory<BalanceCheckOnQuoteUseCase> {
  @Override
  public BalanceCheckOnQuoteUseCase get() {
    return newInstance();
  }

  public static BalanceCheckOnQuoteUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCheckOnQuoteUseCase newInstance() {
    return new BalanceCheckOnQuoteUseCase();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first touches it; class
   * initialization makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final BalanceCheckOnQuoteUseCase_Factory INSTANCE = new BalanceCheckOnQuoteUseCase_Factory();
  }
}
