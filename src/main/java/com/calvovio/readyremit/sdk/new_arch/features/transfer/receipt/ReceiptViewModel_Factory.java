/*
 * Builds a ReceiptViewModel from six dependencies, each held behind a javax.inject Provider
 * instead of as a ready instance. The static create method wraps the six providers in a factory.
 * get then resolves every provider and passes the results to newInstance, which calls the view
 * model constructor. Callers that already hold the objects can call newInstance directly and skip
 * the providers.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchReceiptDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only when get runs. No field is
   * null-checked, so a null provider shows up as a NullPointerException inside get, not at
   * construction.
   */
  private final Provider<FetchReceiptDataUseCase> fetchReceiptDataUseCaseProvider;

  private final Provider<LogEventUseCase> logUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  public ReceiptViewModel_Factory(Provider<FetchReceiptDataUseCase> fetchReceiptDataUseCaseProvider,
      Provider<LogEventUseCase> logUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider) {
    this.fetchReceiptDataUseCaseProvider = fetchReceiptDataUseCaseProvider;
    this.logUCProvider = logUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Each call resolves all six providers again and builds a new view model. Whether two view
    // models share a dependency depends on how that binding is scoped, not on this class. If any
    // provider's get throws, no view model is created.
    return newInstance(fetchReceiptDataUseCaseProvider.get(), logUCProvider.get(), errorMapperProvider.get(), iAnalyticsProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<FetchReceiptDataUseCase> fetchReceiptDataUseCaseProvider,
      Provider<LogEventUseCase> logUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider) {
    return new ReceiptViewModel_Factory(fetchReceiptDataUseCaseProvider, logUCProvider, errorMapperProvider, iAnalyticsProvider, dynamicStringProvider, dynamicStringErrorMapperProvider);
  }

  /**
   * Parameters map one-to-one and in order onto the ReceiptViewModel constructor. Adding or
   * removing a dependency means changing that constructor, this method, get, create, the
   * constructor above and the fields together.
   */
  public static ReceiptViewModel newInstance(FetchReceiptDataUseCase frduc, LogEventUseCase leuc,
      ReadyRemitErrorMapper errorMapper, IAnalyticsProvider analyticsProvider,
      IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper) {
    return new ReceiptViewModel(frduc, leuc, errorMapper, analyticsProvider, dynamicStringProvider, dynamicStringErrorMapper);
  }
}
