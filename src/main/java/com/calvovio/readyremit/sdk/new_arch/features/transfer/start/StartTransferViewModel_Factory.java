/*
 * Builds StartTransferViewModel instances for Dagger by holding one javax.inject.Provider per
 * constructor dependency and resolving them only when a view model is requested. create wraps
 * fourteen providers in a factory, get resolves each provider and passes the results to
 * newInstance, and newInstance calls the view model constructor directly. The three members share
 * one fixed parameter order, which must match the StartTransferViewModel constructor because every
 * argument is passed by position. The factory keeps no state besides the final provider fields, so
 * one factory can serve any number of requests.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.MoveLowBalanceSourceAccountsToLastUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.GetRecentDestinationCountriesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckWithQuotesUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.GetQuotesForCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so Dagger code can ask it for a StartTransferViewModel
 * through get() like any other Provider.
 */
public final class StartTransferViewModel_Factory implements Factory<StartTransferViewModel> {
  /**
   * Each field keeps the provider itself rather than a resolved instance, so no dependency is
   * created until get() runs.
   */
  private final Provider<FetchQuoteUseCase> fetchQuoteUCProvider;

  /**
   * Despite the field name, this provider supplies a GetQuotesForCountryUseCase, which the view
   * model receives as its second constructor argument.
   */
  private final Provider<GetQuotesForCountryUseCase> fetchQuotesUCProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider;

  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  private final Provider<FetchMobileWalletsUseCase> fetchMobileWalletsUseCaseProvider;

  private final Provider<BalanceCheckWithQuotesUseCase> balanceCheckWithQuotesUseCaseProvider;

  /**
   * Supplies the use case passed as the eighth argument; it and the balance-check provider above
   * are separate dependencies, each resolved on its own.
   */
  private final Provider<MoveLowBalanceSourceAccountsToLastUseCase> moveLowBalanceSourceAccountsToLastUseCaseProvider;

  private final Provider<GetRecentDestinationCountriesUseCase> getRecentDestinationCountriesUseCaseProvider;

  /**
   * Analytics and dynamic-string providers are interfaces, so the bound implementation is chosen
   * by the Dagger module, not here.
   */
  private final Provider<IAnalyticsProvider> analyticsProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  /**
   * Two error mappers are injected: the shared DynamicStringErrorMapper and the feature's own
   * StartTransferErrorMapper, passed as the twelfth and thirteenth arguments.
   */
  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  /**
   * Stores the providers without calling them; no check is made here, so a null provider surfaces
   * only when get() dereferences it.
   */
  public StartTransferViewModel_Factory(
      Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<GetQuotesForCountryUseCase> fetchQuotesUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsUseCaseProvider,
      Provider<BalanceCheckWithQuotesUseCase> balanceCheckWithQuotesUseCaseProvider,
      Provider<MoveLowBalanceSourceAccountsToLastUseCase> moveLowBalanceSourceAccountsToLastUseCaseProvider,
      Provider<GetRecentDestinationCountriesUseCase> getRecentDestinationCountriesUseCaseProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    // Assignments follow the parameter order; adding a dependency means adding a field, a
    // parameter here, in create and in newInstance, all at the same position.
    this.fetchQuoteUCProvider = fetchQuoteUCProvider;
    this.fetchQuotesUCProvider = fetchQuotesUCProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.fetchRecipientFieldsUCProvider = fetchRecipientFieldsUCProvider;
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.fetchMobileWalletsUseCaseProvider = fetchMobileWalletsUseCaseProvider;
    this.balanceCheckWithQuotesUseCaseProvider = balanceCheckWithQuotesUseCaseProvider;
    this.moveLowBalanceSourceAccountsToLastUseCaseProvider = moveLowBalanceSourceAccountsToLastUseCaseProvider;
    this.getRecentDestinationCountriesUseCaseProvider = getRecentDestinationCountriesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
  }

  /**
   * Each call resolves all fourteen providers and builds a new view model; whether dependencies
   * are shared between view models depends on how each provider is scoped.
   */
  @Override
  public StartTransferViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved from fetchQuoteUCProvider
    // to logEventUCProvider; if, say, the fifth one throws, the remaining nine are never called
    // and no view model is built.
    return newInstance(fetchQuoteUCProvider.get(), fetchQuotesUCProvider.get(), fetchTransferFieldsUCProvider.get(), fetchRecipientFieldsUCProvider.get(), acceptAllPoliciesUseCaseProvider.get(), fetchMobileWalletsUseCaseProvider.get(), balanceCheckWithQuotesUseCaseProvider.get(), moveLowBalanceSourceAccountsToLastUseCaseProvider.get(), getRecentDestinationCountriesUseCaseProvider.get(), analyticsProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fourteen providers in the
   * same order.
   */
  public static StartTransferViewModel_Factory create(
      Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<GetQuotesForCountryUseCase> fetchQuotesUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsUseCaseProvider,
      Provider<BalanceCheckWithQuotesUseCase> balanceCheckWithQuotesUseCaseProvider,
      Provider<MoveLowBalanceSourceAccountsToLastUseCase> moveLowBalanceSourceAccountsToLastUseCaseProvider,
      Provider<GetRecentDestinationCountriesUseCase> getRecentDestinationCountriesUseCaseProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    return new StartTransferViewModel_Factory(fetchQuoteUCProvider, fetchQuotesUCProvider, fetchTransferFieldsUCProvider, fetchRecipientFieldsUCProvider, acceptAllPoliciesUseCaseProvider, fetchMobileWalletsUseCaseProvider, balanceCheckWithQuotesUseCaseProvider, moveLowBalanceSourceAccountsToLastUseCaseProvider, getRecentDestinationCountriesUseCaseProvider, analyticsProvider, dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding concrete instances can build the view
   * model without any providers.
   */
  public static StartTransferViewModel newInstance(FetchQuoteUseCase fetchQuoteUC,
      GetQuotesForCountryUseCase fetchQuotesUC, FetchTransferFieldsUseCase fetchTransferFieldsUC,
      FetchRecipientFieldsUseCase fetchRecipientFieldsUC,
      AcceptAllPoliciesUseCase acceptAllPoliciesUseCase,
      FetchMobileWalletsUseCase fetchMobileWalletsUseCase,
      BalanceCheckWithQuotesUseCase balanceCheckWithQuotesUseCase,
      MoveLowBalanceSourceAccountsToLastUseCase moveLowBalanceSourceAccountsToLastUseCase,
      GetRecentDestinationCountriesUseCase getRecentDestinationCountriesUseCase,
      IAnalyticsProvider analyticsProvider, IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC) {
    // Forwards every argument unchanged and in declared order to the StartTransferViewModel
    // constructor.
    return new StartTransferViewModel(fetchQuoteUC, fetchQuotesUC, fetchTransferFieldsUC, fetchRecipientFieldsUC, acceptAllPoliciesUseCase, fetchMobileWalletsUseCase, balanceCheckWithQuotesUseCase, moveLowBalanceSourceAccountsToLastUseCase, getRecentDestinationCountriesUseCase, analyticsProvider, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, logEventUC);
  }
}
