/*
 * Builds GetQuotesForCountryUseCase for Dagger from two providers: the start-transfer repository
 * and the CalculateCountriesFromCorridors helper. create() stores the providers, get() resolves
 * both and forwards them to newInstance, which calls the constructor directly. Resolution is
 * deferred until get(), so constructing this factory does not build the repository or the helper.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuotesForCountryUseCase_Factory implements Factory<GetQuotesForCountryUseCase> {
  private final Provider<IStartTransferRepository> repositoryProvider;

  private final Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider;

  public GetQuotesForCountryUseCase_Factory(
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.calculateCountriesFromCorridorsProvider = calculateCountriesFromCorridorsProvider;
  }

  @Override
  public GetQuotesForCountryUseCase get() {
    // The repository is resolved before the helper, matching the constructor's parameter order; if
    // either provider fails, no use case is built.
    return newInstance(repositoryProvider.get(), calculateCountriesFromCorridorsProvider.get());
  }

  public static GetQuotesForCountryUseCase_Factory create(
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider) {
    return new GetQuotesForCountryUseCase_Factory(repositoryProvider, calculateCountriesFromCorridorsProvider);
  }

  public static GetQuotesForCountryUseCase newInstance(IStartTransferRepository repository,
      CalculateCountriesFromCorridors calculateCountriesFromCorridors) {
    // Lets code that already holds both dependencies build the use case without going through any
    // Provider.
    return new GetQuotesForCountryUseCase(repository, calculateCountriesFromCorridors);
  }
}
