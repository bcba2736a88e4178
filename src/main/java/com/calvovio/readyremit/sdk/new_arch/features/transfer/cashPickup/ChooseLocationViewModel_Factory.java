/*
 * Produces ChooseLocationViewModel instances for Dagger from four providers: a dropdown-options
 * use case, an error mapper, a logging use case and an analytics provider. get() resolves all four
 * and passes them to newInstance, which constructs the ViewModel. create() only wraps the public
 * constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLocationViewModel_Factory implements Factory<ChooseLocationViewModel> {
  private final Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  /**
   * Named iAnalyticsProvider rather than analyticsProvider as in the sibling factories. The name
   * has no effect on wiring, because values are passed by position.
   */
  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public ChooseLocationViewModel_Factory(
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchDropdownOptionsUCProvider = fetchDropdownOptionsUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public ChooseLocationViewModel get() {
    // Each call invokes every provider once, in argument order, and returns a new ViewModel. A
    // failure in any provider aborts the call before the constructor runs.
    return newInstance(fetchDropdownOptionsUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static ChooseLocationViewModel_Factory create(
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new ChooseLocationViewModel_Factory(fetchDropdownOptionsUCProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Arguments are forwarded positionally without checks, so a caller that already holds the four
   * dependencies gets a ViewModel without any Provider.
   */
  public static ChooseLocationViewModel newInstance(
      FetchDropdownOptionsUseCase fetchDropdownOptionsUC, ReadyRemitErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalytics) {
    return new ChooseLocationViewModel(fetchDropdownOptionsUC, errorMapper, logEventUC, iAnalytics);
  }
}
