/*
 * Creates TransferReviewViewModel from ten dependencies. These are use cases to fetch a quote,
 * fetch transfer details, check balance against a quote and submit the transfer. The rest are a
 * generator of review data, a dynamic-string source, two error mappers, event logging and
 * analytics. create stores the ten providers. get resolves them all and passes them to
 * newInstance, which is the only caller of the view model constructor here.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.IGenerateTransferReviewData;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SubmitTransferUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper.TransferReviewErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferReviewViewModel_Factory implements Factory<TransferReviewViewModel> {
  private final Provider<FetchQuoteUseCase> fetchQuoteUCProvider;

  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  private final Provider<BalanceCheckOnQuoteUseCase> balanceCheckOnQuoteUseCaseProvider;

  /**
   * Here analytics sits fourth in the argument list, not last as in the sibling view model
   * factories. Its position is set by the TransferReviewViewModel constructor, so it must stay in
   * step with that constructor.
   */
  private final Provider<IAnalyticsProvider> analyticsProvider;

  private final Provider<SubmitTransferUseCase> submitTransferUCProvider;

  /**
   * Holds a provider of IGenerateTransferReviewData. Its resolved value is passed to newInstance
   * as the parameter named data.
   */
  private final Provider<IGenerateTransferReviewData> dataBlocksGeneratorProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  /**
   * This mapper type belongs to the review feature's own errorMapper package, separate from the
   * DynamicStringErrorMapper held just above. Both are passed to the view model.
   */
  private final Provider<TransferReviewErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  public TransferReviewViewModel_Factory(Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<BalanceCheckOnQuoteUseCase> balanceCheckOnQuoteUseCaseProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<SubmitTransferUseCase> submitTransferUCProvider,
      Provider<IGenerateTransferReviewData> dataBlocksGeneratorProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<TransferReviewErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    this.fetchQuoteUCProvider = fetchQuoteUCProvider;
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.balanceCheckOnQuoteUseCaseProvider = balanceCheckOnQuoteUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.submitTransferUCProvider = submitTransferUCProvider;
    this.dataBlocksGeneratorProvider = dataBlocksGeneratorProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
  }

  @Override
  public TransferReviewViewModel get() {
    // Ten lookups per call, each producing a value for one constructor slot in declared order.
    // Every call yields a new view model. Sharing of the underlying use cases depends only on each
    // binding's scope.
    return newInstance(fetchQuoteUCProvider.get(), fetchTransferDetailsUCProvider.get(), balanceCheckOnQuoteUseCaseProvider.get(), analyticsProvider.get(), submitTransferUCProvider.get(), dataBlocksGeneratorProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get());
  }

  /**
   * Wraps the providers without resolving them. Any failure in building a dependency is therefore
   * deferred until get is first called.
   */
  public static TransferReviewViewModel_Factory create(
      Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<BalanceCheckOnQuoteUseCase> balanceCheckOnQuoteUseCaseProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<SubmitTransferUseCase> submitTransferUCProvider,
      Provider<IGenerateTransferReviewData> dataBlocksGeneratorProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<TransferReviewErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    return new TransferReviewViewModel_Factory(fetchQuoteUCProvider, fetchTransferDetailsUCProvider, balanceCheckOnQuoteUseCaseProvider, analyticsProvider, submitTransferUCProvider, dataBlocksGeneratorProvider, dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider);
  }

  /**
   * Parameter order is fixed by the TransferReviewViewModel constructor: quote, details, balance
   * check, analytics, submit, review data, strings, then the two mappers, then logging. Since
   * every type differs, a misordered call will not compile.
   */
  public static TransferReviewViewModel newInstance(FetchQuoteUseCase fquc,
      FetchTransferDetailsUseCase ftduc, BalanceCheckOnQuoteUseCase bcoquc,
      IAnalyticsProvider analyticsProvider, SubmitTransferUseCase stuc,
      IGenerateTransferReviewData data, IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, TransferReviewErrorMapper errorMapper,
      LogEventUseCase leuc) {
    return new TransferReviewViewModel(fquc, ftduc, bcoquc, analyticsProvider, stuc, data, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, leuc);
  }
}
