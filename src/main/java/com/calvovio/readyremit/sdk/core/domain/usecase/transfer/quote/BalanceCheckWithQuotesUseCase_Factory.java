/*
 * Supplies BalanceCheckWithQuotesUseCase, which has no dependencies, so a single shared factory
 * serves every caller and each get() returns a new use case.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import dagger.internal.Factory;

public final class BalanceCheckWithQuotesUseCase_Factory implements Factory<BalanceCheckWithQuotesUseCase> {
  @Override
  public BalanceCheckWithQuotesUseCase get() {
    return newInstance();
  }

  public static BalanceCheckWithQuotesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceCheckWithQuotesUseCase newInstance() {
    return new BalanceCheckWithQuotesUseCase();
  }

  /**
   * INSTANCE is built lazily on the first create() call, and class initialization keeps that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BalanceCheckWithQuotesUseCase_Factory INSTANCE = new BalanceCheckWithQuotesUseCase_Factory();
  }
}
