/*
 * Builds GetQuotesForCountryUseCase objects, despite the FetchQuotes name, from two dependencies.
 * These are an IStartTransferRepository and a CalculateCountriesFromCorridors instance, each taken
 * from its own provider. get() resolves both, then the static helper passes them to the module's
 * provideFetchQuotesUseCase and checks the result for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.GetQuotesForCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchQuotesUseCaseFactory implements Factory<GetQuotesForCountryUseCase> {
  private final UseCaseModule module;

  private final Provider<IStartTransferRepository> repositoryProvider;

  /**
   * Supplies the countries-from-corridors object that the module combines with the repository;
   * like the repository, it is resolved only inside get().
   */
  private final Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider;

  public UseCaseModule_ProvideFetchQuotesUseCaseFactory(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.calculateCountriesFromCorridorsProvider = calculateCountriesFromCorridorsProvider;
  }

  @Override
  public GetQuotesForCountryUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // corridors provider. If the first lookup throws, the second provider and the module are never
    // reached. Neither value is cached, so both lookups repeat on every call.
    return provideFetchQuotesUseCase(module, repositoryProvider.get(), calculateCountriesFromCorridorsProvider.get());
  }

  public static UseCaseModule_ProvideFetchQuotesUseCaseFactory create(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider) {
    return new UseCaseModule_ProvideFetchQuotesUseCaseFactory(module, repositoryProvider, calculateCountriesFromCorridorsProvider);
  }

  public static GetQuotesForCountryUseCase provideFetchQuotesUseCase(UseCaseModule instance,
      IStartTransferRepository repository,
      CalculateCountriesFromCorridors calculateCountriesFromCorridorsUseCase) {
    // The argument order must match the module method's signature: repository first, corridors
    // object second. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchQuotesUseCase(repository, calculateCountriesFromCorridorsUseCase));
  }
}
