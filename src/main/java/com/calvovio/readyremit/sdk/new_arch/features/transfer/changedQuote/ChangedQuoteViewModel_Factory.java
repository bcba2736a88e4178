/*
 * Creates ChangedQuoteViewModel instances for Dagger from five providers. It injects no recipient,
 * transfer or dropdown use case; apart from logging, its inputs are a dynamic string provider, two
 * error mappers and analytics. get() resolves every provider and delegates to newInstance, which
 * calls the ViewModel constructor with the values in the same order.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangedQuoteViewModel_Factory implements Factory<ChangedQuoteViewModel> {
  /**
   * get() on this field yields the IDynamicStringProvider instance that the ViewModel receives,
   * not another Provider wrapper.
   */
  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  /**
   * Two different error mapper types are injected side by side. Because their types differ,
   * swapping them in a call would fail to compile rather than misroute an argument.
   */
  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public ChangedQuoteViewModel_Factory(
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public ChangedQuoteViewModel get() {
    // Each call resolves all five providers in order and builds a fresh ViewModel.
    return newInstance(dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static ChangedQuoteViewModel_Factory create(
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new ChangedQuoteViewModel_Factory(dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * The arguments pass straight through to the constructor, in the order it declares.
   */
  public static ChangedQuoteViewModel newInstance(IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalytics) {
    return new ChangedQuoteViewModel(dynamicStringProvider, dynamicStringErrorMapper, errorMapper, logEventUC, iAnalytics);
  }
}
