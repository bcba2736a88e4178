/*
 * Assembles RecipientMissingFieldsViewModel from seven dependencies. Two are use cases, one that
 * updates a recipient and one that fetches transfer fields. The others are a dynamic-string
 * source, two error mappers, event logging and analytics. create stores the seven providers. get
 * resolves them in constructor order and hands them to newInstance, the single place that calls
 * the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientMissingFieldsViewModel_Factory implements Factory<RecipientMissingFieldsViewModel> {
  private final Provider<UpdateRecipientUseCase> updateRecipientUCProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  /**
   * Holds a provider of IDynamicStringProvider. newInstance receives its value under the parameter
   * name dynamicStringProvider.
   */
  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  /**
   * This dependency and errorMapperProvider are two distinct mapper types, and both reach the view
   * model. One is the shared dynamic-string mapper; the other is the start-transfer mapper that
   * the recipient-account screen also uses.
   */
  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public RecipientMissingFieldsViewModel_Factory(
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.updateRecipientUCProvider = updateRecipientUCProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public RecipientMissingFieldsViewModel get() {
    // Resolves all seven providers on each call, in the order the constructor declares them. If
    // any provider throws, creation stops and no view model object is returned.
    return newInstance(updateRecipientUCProvider.get(), fetchTransferFieldsUCProvider.get(), dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static RecipientMissingFieldsViewModel_Factory create(
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Only wraps the providers and resolves nothing yet, so building the factory never touches the
    // use cases or mappers.
    return new RecipientMissingFieldsViewModel_Factory(updateRecipientUCProvider, fetchTransferFieldsUCProvider, dynamicStringManagerProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Each parameter type here is distinct, so swapping two arguments fails to compile rather than
   * silently miswiring. A new dependency must still be added in the same position in the fields,
   * both constructors, get and create.
   */
  public static RecipientMissingFieldsViewModel newInstance(UpdateRecipientUseCase uruc,
      FetchTransferFieldsUseCase ftfuc, IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase leuc, IAnalyticsProvider analyticsProvider) {
    return new RecipientMissingFieldsViewModel(uruc, ftfuc, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, leuc, analyticsProvider);
  }
}
