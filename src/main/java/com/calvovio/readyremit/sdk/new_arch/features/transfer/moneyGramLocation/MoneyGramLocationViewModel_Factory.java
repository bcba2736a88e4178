/*
 * Supplies MoneyGramLocationViewModel instances to a Dagger graph from five providers: country
 * subdivision lookup, quote fetching, a ReadyRemitErrorMapper, event logging and analytics. The
 * providers are stored at construction and only read in get(). Each get() call resolves all five
 * and builds a new view model through newInstance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyGramLocationViewModel_Factory implements Factory<MoneyGramLocationViewModel> {
  private final Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUseCaseProvider;

  private final Provider<FetchQuoteUseCase> fetchQuoteUseCaseProvider;

  /**
   * Typed as the core ReadyRemitErrorMapper rather than a feature-specific mapper, so whatever
   * binding the graph holds for that type is what the view model receives.
   */
  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public MoneyGramLocationViewModel_Factory(
      Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUseCaseProvider,
      Provider<FetchQuoteUseCase> fetchQuoteUseCaseProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchCountrySubdivisionsUseCaseProvider = fetchCountrySubdivisionsUseCaseProvider;
    this.fetchQuoteUseCaseProvider = fetchQuoteUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public MoneyGramLocationViewModel get() {
    // Resolves the five providers in newInstance's parameter order. Adding a dependency means
    // extending the fields, both constructors, create, and this call together.
    return newInstance(fetchCountrySubdivisionsUseCaseProvider.get(), fetchQuoteUseCaseProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static MoneyGramLocationViewModel_Factory create(
      Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUseCaseProvider,
      Provider<FetchQuoteUseCase> fetchQuoteUseCaseProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Static counterpart of the constructor; it performs no validation and simply wraps the given
    // providers.
    return new MoneyGramLocationViewModel_Factory(fetchCountrySubdivisionsUseCaseProvider, fetchQuoteUseCaseProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  public static MoneyGramLocationViewModel newInstance(FetchCountrySubdivisionsUseCase fcsuc,
      FetchQuoteUseCase fquc, ReadyRemitErrorMapper mapper, LogEventUseCase leuc,
      IAnalyticsProvider analyticsProvider) {
    // Creates the view model from ready instances, skipping the providers. The arguments are
    // forwarded in the same order as MoneyGramLocationViewModel's constructor.
    return new MoneyGramLocationViewModel(fcsuc, fquc, mapper, leuc, analyticsProvider);
  }
}
