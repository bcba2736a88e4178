/*
 * Supplies TransferCancellationViewModel objects to Dagger by holding five Providers. On every
 * get(), it resolves each Provider and passes the results to newInstance, which invokes the
 * ViewModel constructor. create() and the public constructor are interchangeable ways to build the
 * factory from the same providers. newInstance can also be called alone when the dependencies are
 * already at hand.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CancelTransferUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCancellationReasonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferCancellationViewModel_Factory implements Factory<TransferCancellationViewModel> {
  private final Provider<CancelTransferUseCase> cancelTransferUCProvider;

  private final Provider<FetchCancellationReasonsUseCase> fetchCancellationReasonsUCProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> analyticsProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  /**
   * The error mapper comes last here, while in the bank details factory it comes before the
   * logging use case. Each factory follows its own ViewModel's constructor order, so the parameter
   * order is not a shared convention.
   */
  public TransferCancellationViewModel_Factory(
      Provider<CancelTransferUseCase> cancelTransferUCProvider,
      Provider<FetchCancellationReasonsUseCase> fetchCancellationReasonsUCProvider,
      Provider<LogEventUseCase> logEventUCProvider, Provider<IAnalyticsProvider> analyticsProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    this.cancelTransferUCProvider = cancelTransferUCProvider;
    this.fetchCancellationReasonsUCProvider = fetchCancellationReasonsUCProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TransferCancellationViewModel get() {
    // Resolves the cancel, reasons, logging, analytics and error-mapper providers in that order,
    // then constructs a new ViewModel, so no ViewModel instance is reused across calls.
    return newInstance(cancelTransferUCProvider.get(), fetchCancellationReasonsUCProvider.get(), logEventUCProvider.get(), analyticsProvider.get(), errorMapperProvider.get());
  }

  public static TransferCancellationViewModel_Factory create(
      Provider<CancelTransferUseCase> cancelTransferUCProvider,
      Provider<FetchCancellationReasonsUseCase> fetchCancellationReasonsUCProvider,
      Provider<LogEventUseCase> logEventUCProvider, Provider<IAnalyticsProvider> analyticsProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    return new TransferCancellationViewModel_Factory(cancelTransferUCProvider, fetchCancellationReasonsUCProvider, logEventUCProvider, analyticsProvider, errorMapperProvider);
  }

  /**
   * The arguments reach the constructor unchanged and in the same order; no null inputs are
   * rejected here.
   */
  public static TransferCancellationViewModel newInstance(CancelTransferUseCase cancelTransferUC,
      FetchCancellationReasonsUseCase fetchCancellationReasonsUC, LogEventUseCase logEventUC,
      IAnalyticsProvider analytics, ReadyRemitErrorMapper errorMapper) {
    return new TransferCancellationViewModel(cancelTransferUC, fetchCancellationReasonsUC, logEventUC, analytics, errorMapper);
  }
}
