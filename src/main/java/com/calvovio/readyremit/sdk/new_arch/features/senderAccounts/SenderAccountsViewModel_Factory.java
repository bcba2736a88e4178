/*
 * Creates SenderAccountsViewModel objects from seven providers covering card fetching, account
 * deletion, dynamic strings, two error mappers, event logging and analytics. The constructor and
 * the static create only keep the providers. get() asks each one for a value in constructor order
 * and passes the results to newInstance, which builds the view model. The second error mapper is a
 * ReadyRemitErrorMapper, typed apart from the DynamicStringErrorMapper so each fills its own
 * constructor slot.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderAccountsViewModel_Factory implements Factory<SenderAccountsViewModel> {
  private final Provider<FetchSenderCardsUseCase> fetchCardsUCProvider;

  /**
   * Holds a DeleteSenderAccountUseCase provider, and its value goes second into the view model
   * constructor.
   */
  private final Provider<DeleteSenderAccountUseCase> deleteCardUCProvider;

  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  /**
   * Saves the seven providers without calling or null-checking them. A missing provider surfaces
   * only when get() dereferences it.
   */
  public SenderAccountsViewModel_Factory(Provider<FetchSenderCardsUseCase> fetchCardsUCProvider,
      Provider<DeleteSenderAccountUseCase> deleteCardUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchCardsUCProvider = fetchCardsUCProvider;
    this.deleteCardUCProvider = deleteCardUCProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public SenderAccountsViewModel get() {
    // Seven values are resolved freshly on each call and passed positionally. Reordering the
    // SenderAccountsViewModel constructor requires the same change here and in newInstance, or
    // compilation fails because the parameter types differ.
    return newInstance(fetchCardsUCProvider.get(), deleteCardUCProvider.get(), dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call rather than a
   * shared one.
   */
  public static SenderAccountsViewModel_Factory create(
      Provider<FetchSenderCardsUseCase> fetchCardsUCProvider,
      Provider<DeleteSenderAccountUseCase> deleteCardUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new SenderAccountsViewModel_Factory(fetchCardsUCProvider, deleteCardUCProvider, dynamicStringManagerProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Builds the view model straight from concrete instances, bypassing providers. This suits tests
   * or manual wiring, as long as the arguments follow the constructor's order.
   */
  public static SenderAccountsViewModel newInstance(FetchSenderCardsUseCase fscuc,
      DeleteSenderAccountUseCase dsauc, IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, ReadyRemitErrorMapper errorMapper,
      LogEventUseCase leuc, IAnalyticsProvider analyticsProvider) {
    return new SenderAccountsViewModel(fscuc, dsauc, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, leuc, analyticsProvider);
  }
}
