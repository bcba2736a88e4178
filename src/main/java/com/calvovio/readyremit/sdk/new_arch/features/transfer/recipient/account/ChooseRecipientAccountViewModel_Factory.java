/*
 * Produces ChooseRecipientAccountViewModel objects from three providers: an error mapper, an
 * event-logging use case and an analytics provider. create builds the factory. get resolves the
 * three providers on every call and passes them to newInstance, which invokes the view model
 * constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account;

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRecipientAccountViewModel_Factory implements Factory<ChooseRecipientAccountViewModel> {
  /**
   * The error mapper type comes from the start-transfer package, so this screen uses that mapper
   * rather than one of its own.
   */
  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public ChooseRecipientAccountViewModel_Factory(
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public ChooseRecipientAccountViewModel get() {
    // Resolution follows constructor order: error mapper, then logging use case, then analytics.
    // Every call returns a new view model object.
    return newInstance(errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static ChooseRecipientAccountViewModel_Factory create(
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new ChooseRecipientAccountViewModel_Factory(errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Static entry point that takes resolved instances directly, with no provider lookup, for
   * example where the objects already exist.
   */
  public static ChooseRecipientAccountViewModel newInstance(StartTransferErrorMapper errorMapper,
      LogEventUseCase leuc, IAnalyticsProvider analyticsProvider) {
    return new ChooseRecipientAccountViewModel(errorMapper, leuc, analyticsProvider);
  }
}
