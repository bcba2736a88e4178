/*
 * Builds HomeViewModel objects for Dagger from eight Providers that the constructor or create
 * stores in final fields. Every get() call resolves each Provider and forwards the results, by
 * position, to newInstance, which calls the HomeViewModel constructor. The dependencies are three
 * use cases, three error mappers, a dynamic string provider and an analytics provider.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransfersUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  /**
   * Three different mapper types are injected: this one, DynamicStringErrorMapper and
   * StartTransferErrorMapper. Because their types differ, Java's type checking rejects them if
   * they are passed in swapped positions.
   */
  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  private final Provider<FetchTransfersUseCase> fetchTransferHistoryUCProvider;

  /**
   * Holds the IDynamicStringProvider, and newInstance receives it as the parameter
   * dynamicStringManager.
   */
  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public HomeViewModel_Factory(Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider,
      Provider<FetchTransfersUseCase> fetchTransferHistoryUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
    this.fetchTransferHistoryUCProvider = fetchTransferHistoryUCProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves all eight Providers in the order newInstance declares its parameters and builds a
    // new HomeViewModel on every call. A Provider that throws stops construction before the view
    // model exists.
    return newInstance(acceptAllPoliciesUseCaseProvider.get(), rrErrorMapperProvider.get(), fetchTransferHistoryUCProvider.get(), dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider,
      Provider<FetchTransfersUseCase> fetchTransferHistoryUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Behaves the same as the constructor. No argument is checked, so a null Provider only
    // surfaces as a NullPointerException on the first get().
    return new HomeViewModel_Factory(acceptAllPoliciesUseCaseProvider, rrErrorMapperProvider, fetchTransferHistoryUCProvider, dynamicStringManagerProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  public static HomeViewModel newInstance(AcceptAllPoliciesUseCase acceptAllPoliciesUseCase,
      ReadyRemitErrorMapper rrErrorMapper, FetchTransfersUseCase fetchTransferHistoryUC,
      IDynamicStringProvider dynamicStringManager,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalyticsProvider) {
    // Passes its arguments straight through in constructor order, so a caller that already holds
    // the eight dependencies can build the view model without any Provider.
    return new HomeViewModel(acceptAllPoliciesUseCase, rrErrorMapper, fetchTransferHistoryUC, dynamicStringManager, dynamicStringErrorMapper, errorMapper, logEventUC, iAnalyticsProvider);
  }
}
