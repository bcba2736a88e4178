/*
 * Builds CalculateCountriesFromCorridors objects through UseCaseModule's
 * provideCalculateCountriesFromCorridorsUseCase, which takes no arguments. The constructor and
 * create() only store the module, and the module method runs on each get().
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory implements Factory<CalculateCountriesFromCorridors> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public CalculateCountriesFromCorridors get() {
    // Each call goes to the module again with no caching here, so whether callers share one object
    // depends on what the module returns.
    return provideCalculateCountriesFromCorridorsUseCase(module);
  }

  public static UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory(module);
  }

  public static CalculateCountriesFromCorridors provideCalculateCountriesFromCorridorsUseCase(
      UseCaseModule instance) {
    // Rejects a null from the module with NullPointerException before it can reach any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCalculateCountriesFromCorridorsUseCase());
  }
}
