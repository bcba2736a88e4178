/*
 * Yields GetRecentDestinationCountriesUseCase objects from UseCaseModule without any injected
 * dependencies. The only state is the module, so get simply calls the static provide method. That
 * method invokes the module's no-argument provider and throws NullPointerException if it returns
 * null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.GetRecentDestinationCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory implements Factory<GetRecentDestinationCountriesUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetRecentDestinationCountriesUseCase get() {
    // Every call reaches the module again. Whether the same list-holding object is returned each
    // time is up to UseCaseModule.
    return provideGetRecentDestinationCountriesUseCase(module);
  }

  public static UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvideGetRecentDestinationCountriesUseCaseFactory(module);
  }

  public static GetRecentDestinationCountriesUseCase provideGetRecentDestinationCountriesUseCase(
      UseCaseModule instance) {
    // With no arguments to resolve, the only possible failure here is the null check or an
    // exception from the module itself.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRecentDestinationCountriesUseCase());
  }
}
