/*
 * Builds TransferStatusViewModel instances for Dagger from seven providers. create stores the
 * providers in a new factory, get resolves them each time it is called, and newInstance passes the
 * resolved values to the view model constructor. The parameter order is shared by all three
 * members and must match the constructor, since every argument is positional.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose get() yields a new TransferStatusViewModel per call, built from freshly
 * resolved providers.
 */
public final class TransferStatusViewModel_Factory implements Factory<TransferStatusViewModel> {
  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  private final Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUCProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  /**
   * Two error mappers reach the view model: the shared DynamicStringErrorMapper and the general
   * ReadyRemitErrorMapper, fifth and sixth in argument order.
   */
  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  /**
   * Analytics comes last here, unlike in the start-transfer factory, so the order of one factory
   * cannot be reused for the other.
   */
  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public TransferStatusViewModel_Factory(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUCProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.fetchCountrySubdivisionsUCProvider = fetchCountrySubdivisionsUCProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  /**
   * Resolves all seven providers, left to right, then delegates to newInstance; a provider that
   * throws stops construction before later ones run.
   */
  @Override
  public TransferStatusViewModel get() {
    return newInstance(fetchTransferDetailsUCProvider.get(), fetchCountrySubdivisionsUCProvider.get(), logEventUCProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), iAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static TransferStatusViewModel_Factory create(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<FetchCountrySubdivisionsUseCase> fetchCountrySubdivisionsUCProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new TransferStatusViewModel_Factory(fetchTransferDetailsUCProvider, fetchCountrySubdivisionsUCProvider, logEventUCProvider, dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, iAnalyticsProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, letting a caller skip providers
   * entirely.
   */
  public static TransferStatusViewModel newInstance(
      FetchTransferDetailsUseCase fetchTransferDetailsUC,
      FetchCountrySubdivisionsUseCase fetchCountrySubdivisionsUC, LogEventUseCase logEventUC,
      IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, ReadyRemitErrorMapper errorMapper,
      IAnalyticsProvider iAnalyticsProvider) {
    return new TransferStatusViewModel(fetchTransferDetailsUC, fetchCountrySubdivisionsUC, logEventUC, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, iAnalyticsProvider);
  }
}
