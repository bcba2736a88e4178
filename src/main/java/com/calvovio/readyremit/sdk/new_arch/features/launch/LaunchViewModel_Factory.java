/*
 * Builds LaunchViewModel objects for Dagger from eleven Providers, the largest dependency set
 * among these factories. The constructor or create stores the Providers. Each get() resolves all
 * eleven in a fixed order and hands the values to newInstance, which calls the LaunchViewModel
 * constructor with them in the same order. Besides the analytics, string, logging and
 * StartTransferErrorMapper dependencies, it takes FetchRecipientsUseCase,
 * FetchSenderDetailsUseCase, GetIfUserHasAcceptedPolicies, FetchCorridorsUseCase,
 * FetchCountriesUseCase, CalculateCountriesFromCorridors and ILocaleConfigurator, but no
 * DynamicStringErrorMapper.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch;

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCorridorsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchCountriesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.GetIfUserHasAcceptedPolicies;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase;
import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider;

  private final Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider;

  private final Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider;

  private final Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider;

  private final Provider<FetchCountriesUseCase> fetchCountriesUseCaseProvider;

  private final Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider;

  /**
   * ILocaleConfigurator comes from the core.ui package. It is the only dependency here not drawn
   * from core.domain or the transfer.start feature package.
   */
  private final Provider<ILocaleConfigurator> localeConfiguratorProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  /**
   * StartTransferErrorMapper is the only error mapper this view model receives. The home and
   * recipients factories inject the same type.
   */
  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  public LaunchViewModel_Factory(Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider,
      Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider,
      Provider<FetchCountriesUseCase> fetchCountriesUseCaseProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider,
      Provider<ILocaleConfigurator> localeConfiguratorProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    this.fetchRecipientsUCProvider = fetchRecipientsUCProvider;
    this.fetchSenderDetailsUCProvider = fetchSenderDetailsUCProvider;
    this.getIfUserHasAcceptedPoliciesProvider = getIfUserHasAcceptedPoliciesProvider;
    this.fetchCorridorsUseCaseProvider = fetchCorridorsUseCaseProvider;
    this.fetchCountriesUseCaseProvider = fetchCountriesUseCaseProvider;
    this.calculateCountriesFromCorridorsProvider = calculateCountriesFromCorridorsProvider;
    this.localeConfiguratorProvider = localeConfiguratorProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Calls all eleven Provider.get() methods left to right. A failing dependency therefore throws
    // before later ones are resolved and before LaunchViewModel is constructed. Every successful
    // call returns a new view model.
    return newInstance(fetchRecipientsUCProvider.get(), fetchSenderDetailsUCProvider.get(), getIfUserHasAcceptedPoliciesProvider.get(), fetchCorridorsUseCaseProvider.get(), fetchCountriesUseCaseProvider.get(), calculateCountriesFromCorridorsProvider.get(), localeConfiguratorProvider.get(), iAnalyticsProvider.get(), dynamicStringManagerProvider.get(), errorMapperProvider.get(), logEventUCProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider,
      Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider,
      Provider<FetchCountriesUseCase> fetchCountriesUseCaseProvider,
      Provider<CalculateCountriesFromCorridors> calculateCountriesFromCorridorsProvider,
      Provider<ILocaleConfigurator> localeConfiguratorProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    // Only wraps the constructor. Nothing is resolved or validated until get() is called, so a
    // null Provider fails there with a NullPointerException.
    return new LaunchViewModel_Factory(fetchRecipientsUCProvider, fetchSenderDetailsUCProvider, getIfUserHasAcceptedPoliciesProvider, fetchCorridorsUseCaseProvider, fetchCountriesUseCaseProvider, calculateCountriesFromCorridorsProvider, localeConfiguratorProvider, iAnalyticsProvider, dynamicStringManagerProvider, errorMapperProvider, logEventUCProvider);
  }

  public static LaunchViewModel newInstance(FetchRecipientsUseCase fetchRecipientsUC,
      FetchSenderDetailsUseCase fetchSenderDetailsUC,
      GetIfUserHasAcceptedPolicies getIfUserHasAcceptedPolicies,
      FetchCorridorsUseCase fetchCorridorsUseCase, FetchCountriesUseCase fetchCountriesUseCase,
      CalculateCountriesFromCorridors calculateCountriesFromCorridors,
      ILocaleConfigurator localeConfigurator, IAnalyticsProvider iAnalyticsProvider,
      IDynamicStringProvider dynamicStringManager, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC) {
    // The argument order must match the LaunchViewModel constructor. fetchCorridorsUseCase,
    // fetchCountriesUseCase and calculateCountriesFromCorridors have different types, so swapping
    // any two of them would not compile.
    return new LaunchViewModel(fetchRecipientsUC, fetchSenderDetailsUC, getIfUserHasAcceptedPolicies, fetchCorridorsUseCase, fetchCountriesUseCase, calculateCountriesFromCorridors, localeConfigurator, iAnalyticsProvider, dynamicStringManager, errorMapper, logEventUC);
  }
}
