/*
 * Supplies RecipientsProfileViewModel instances from five injected providers: the recipient and
 * recipient-account delete use cases, the transfer-start error mapper, event logging and
 * analytics. get() resolves each provider once per call and passes the values to newInstance, the
 * only place the view model constructor is called. create is a static alias for the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile;

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsProfileViewModel_Factory implements Factory<RecipientsProfileViewModel> {
  private final Provider<DeleteRecipientUseCase> deleteRecipientUCProvider;

  private final Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  /**
   * Only stores references. Providers are not called until get(), so a faulty binding shows up at
   * the first view model request, not here.
   */
  public RecipientsProfileViewModel_Factory(
      Provider<DeleteRecipientUseCase> deleteRecipientUCProvider,
      Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.deleteRecipientUCProvider = deleteRecipientUCProvider;
    this.deleteRecipientAccountUCProvider = deleteRecipientAccountUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public RecipientsProfileViewModel get() {
    // The order must follow the RecipientsProfileViewModel constructor: recipient delete, account
    // delete, error mapper, logger, analytics. No result is cached, so two get() calls give two
    // separate view models.
    return newInstance(deleteRecipientUCProvider.get(), deleteRecipientAccountUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static RecipientsProfileViewModel_Factory create(
      Provider<DeleteRecipientUseCase> deleteRecipientUCProvider,
      Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new RecipientsProfileViewModel_Factory(deleteRecipientUCProvider, deleteRecipientAccountUCProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Direct constructor path for callers that already hold the dependencies, such as tests; it goes
   * through no provider.
   */
  public static RecipientsProfileViewModel newInstance(DeleteRecipientUseCase druc,
      DeleteRecipientAccountUseCase drauc, StartTransferErrorMapper errorMapper, LogEventUseCase leuc,
      IAnalyticsProvider analyticsProvider) {
    return new RecipientsProfileViewModel(druc, drauc, errorMapper, leuc, analyticsProvider);
  }
}
