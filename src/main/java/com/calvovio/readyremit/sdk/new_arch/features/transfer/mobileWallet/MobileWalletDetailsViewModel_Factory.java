/*
 * Supplies MobileWalletDetailsViewModel instances to a Dagger graph from six providers: fetching
 * mobile wallets, creating and updating recipient accounts, a StartTransferErrorMapper, event
 * logging and analytics. The constructor only stores the providers and resolves nothing. When
 * get() runs, it pulls one value from each provider and passes them to newInstance. Each get()
 * call therefore builds a separate view model.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet;

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileWalletDetailsViewModel_Factory implements Factory<MobileWalletDetailsViewModel> {
  /**
   * Each provider field is final and is read only inside get(), so any failure in a provider
   * surfaces when a view model is requested, not when the factory is built.
   */
  private final Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider;

  private final Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider;

  private final Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public MobileWalletDetailsViewModel_Factory(
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider,
      Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider,
      Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchMobileWalletsProvider = fetchMobileWalletsProvider;
    this.createMobileWalletAccountUseCaseProvider = createMobileWalletAccountUseCaseProvider;
    this.updateMobileWalletAccountUseCaseProvider = updateMobileWalletAccountUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public MobileWalletDetailsViewModel get() {
    // Providers are queried in the same order as newInstance's parameters. Whether a provider
    // hands back a fresh or shared object depends on its own binding. The view model itself is
    // always new, because newInstance calls its constructor directly.
    return newInstance(fetchMobileWalletsProvider.get(), createMobileWalletAccountUseCaseProvider.get(), updateMobileWalletAccountUseCaseProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the given providers
   * without checking any of them.
   */
  public static MobileWalletDetailsViewModel_Factory create(
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider,
      Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider,
      Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new MobileWalletDetailsViewModel_Factory(fetchMobileWalletsProvider, createMobileWalletAccountUseCaseProvider, updateMobileWalletAccountUseCaseProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers
   * entirely. The argument order must match MobileWalletDetailsViewModel's constructor exactly.
   */
  public static MobileWalletDetailsViewModel newInstance(FetchMobileWalletsUseCase fmwuc,
      CreateRecipientAccountUseCase crauc, UpdateRecipientAccountUseCase urauc,
      StartTransferErrorMapper mapper, LogEventUseCase leuc, IAnalyticsProvider analyticsProvider) {
    return new MobileWalletDetailsViewModel(fmwuc, crauc, urauc, mapper, leuc, analyticsProvider);
  }
}
