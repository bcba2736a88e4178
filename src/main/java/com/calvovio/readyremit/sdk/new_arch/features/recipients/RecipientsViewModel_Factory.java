/*
 * Builds RecipientsViewModel objects for Dagger from nine Providers held in final fields. The
 * constructor or create stores them. Each get() resolves every Provider once and forwards the
 * results to newInstance, which calls the RecipientsViewModel constructor in the same order. Its
 * dependencies overlap the other factories: FetchRecipientsUseCase and FetchSenderDetailsUseCase
 * also appear in the launch factory, and AcceptAllPoliciesUseCase and DynamicStringErrorMapper
 * also appear in the home factory. FetchTransferFieldsUseCase is injected only here.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsViewModel_Factory implements Factory<RecipientsViewModel> {
  private final Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider;

  private final Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider;

  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  /**
   * StartTransferErrorMapper and DynamicStringErrorMapper are distinct types, so neither mapper
   * can be passed in the other's position.
   */
  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public RecipientsViewModel_Factory(Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchRecipientsUCProvider = fetchRecipientsUCProvider;
    this.fetchSenderDetailsUCProvider = fetchSenderDetailsUCProvider;
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public RecipientsViewModel get() {
    // Resolves the nine Providers left to right in constructor order. Any exception from one of
    // them escapes get(), and no RecipientsViewModel is built. Each successful call yields a new
    // instance.
    return newInstance(fetchRecipientsUCProvider.get(), fetchSenderDetailsUCProvider.get(), acceptAllPoliciesUseCaseProvider.get(), fetchTransferFieldsUCProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static RecipientsViewModel_Factory create(
      Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Equivalent to calling the constructor directly. The Providers are not resolved here, so an
    // unavailable dependency only shows up on get().
    return new RecipientsViewModel_Factory(fetchRecipientsUCProvider, fetchSenderDetailsUCProvider, acceptAllPoliciesUseCaseProvider, fetchTransferFieldsUCProvider, dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  public static RecipientsViewModel newInstance(FetchRecipientsUseCase fetchRecipientsUC,
      FetchSenderDetailsUseCase fetchSenderDetailsUC,
      AcceptAllPoliciesUseCase acceptAllPoliciesUseCase,
      FetchTransferFieldsUseCase fetchTransferFieldsUC,
      IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalyticsProvider) {
    // Builds the view model directly from dependencies that are already resolved. The argument
    // list mirrors the RecipientsViewModel constructor, so adding a dependency there means
    // updating this method, get(), create, the constructor and a new field together.
    return new RecipientsViewModel(fetchRecipientsUC, fetchSenderDetailsUC, acceptAllPoliciesUseCase, fetchTransferFieldsUC, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, logEventUC, iAnalyticsProvider);
  }
}
