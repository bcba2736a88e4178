/*
 * Builds FetchCountriesUseCase objects from UseCaseModule without any further dependency. The
 * instance get() and the static helper both end in one null-checked call to
 * provideFetchCountriesUseCase.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideFetchCountriesUseCaseFactory implements Factory<FetchCountriesUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideFetchCountriesUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public FetchCountriesUseCase get() {
    // No object is retained, so each call runs the module method again.
    return provideFetchCountriesUseCase(module);
  }

  public static UseCaseModule_ProvideFetchCountriesUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideFetchCountriesUseCaseFactory(module);
  }

  public static FetchCountriesUseCase provideFetchCountriesUseCase(UseCaseModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchCountriesUseCase());
  }
}
