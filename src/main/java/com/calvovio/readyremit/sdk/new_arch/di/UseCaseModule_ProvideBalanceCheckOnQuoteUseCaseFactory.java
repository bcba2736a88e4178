/*
 * Builds BalanceCheckOnQuoteUseCase objects from UseCaseModule alone, with no other dependency.
 * create() and the constructor only store the module; the module method runs when get() or the
 * static helper is called.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory implements Factory<BalanceCheckOnQuoteUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public BalanceCheckOnQuoteUseCase get() {
    // No instance is kept, so each call runs the module method again.
    return provideBalanceCheckOnQuoteUseCase(module);
  }

  public static UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory(module);
  }

  public static BalanceCheckOnQuoteUseCase provideBalanceCheckOnQuoteUseCase(UseCaseModule instance) {
    // A null result becomes a NullPointerException; otherwise the module's value is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceCheckOnQuoteUseCase());
  }
}
