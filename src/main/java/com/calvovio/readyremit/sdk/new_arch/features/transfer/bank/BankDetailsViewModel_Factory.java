/*
 * Builds BankDetailsViewModel instances for Dagger's dependency graph. The public constructor and
 * the static create method both store seven javax.inject Providers, one for each ViewModel
 * constructor argument. get() asks each Provider for a value and hands the seven results to
 * newInstance, which calls the ViewModel constructor. Nothing is cached between calls apart from
 * the stored Providers, so whether a dependency is reused depends on how its own Provider is
 * bound.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank;

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.GetRecipientAccountFieldsUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so the graph can use this object wherever a Provider of
 * BankDetailsViewModel is expected.
 */
public final class BankDetailsViewModel_Factory implements Factory<BankDetailsViewModel> {
  /**
   * Each Provider is stored unresolved and is called only inside get(), so a binding that fails or
   * returns null shows up there, not when the factory is built.
   */
  private final Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider;

  private final Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider;

  private final Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider;

  private final Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> analyticsProvider;

  /**
   * The providers are not null-checked; a null one throws NullPointerException only when get()
   * dereferences it.
   */
  public BankDetailsViewModel_Factory(
      Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider,
      Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> analyticsProvider) {
    this.getRecipientAccountFieldsUCProvider = getRecipientAccountFieldsUCProvider;
    this.fetchDropdownOptionsUCProvider = fetchDropdownOptionsUCProvider;
    this.createRecipientAccountUCProvider = createRecipientAccountUCProvider;
    this.updateRecipientAccountUCProvider = updateRecipientAccountUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BankDetailsViewModel get() {
    // Each call resolves all seven providers left to right, in Java's argument evaluation order,
    // and builds a fresh ViewModel. For example, two get() calls return two distinct ViewModels,
    // though they may share a use case instance if that use case's provider is scoped.
    return newInstance(getRecipientAccountFieldsUCProvider.get(), fetchDropdownOptionsUCProvider.get(), createRecipientAccountUCProvider.get(), updateRecipientAccountUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static BankDetailsViewModel_Factory create(
      Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider,
      Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> analyticsProvider) {
    return new BankDetailsViewModel_Factory(getRecipientAccountFieldsUCProvider, fetchDropdownOptionsUCProvider, createRecipientAccountUCProvider, updateRecipientAccountUCProvider, errorMapperProvider, logEventUCProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely: the caller passes ready instances, and they are forwarded
   * positionally to the BankDetailsViewModel constructor, so this order must track that
   * constructor if it changes.
   */
  public static BankDetailsViewModel newInstance(
      GetRecipientAccountFieldsUseCase getRecipientAccountFieldsUC,
      FetchDropdownOptionsUseCase fetchDropdownOptionsUC,
      CreateRecipientAccountUseCase createRecipientAccountUC,
      UpdateRecipientAccountUseCase updateRecipientAccountUC, StartTransferErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider analytics) {
    return new BankDetailsViewModel(getRecipientAccountFieldsUC, fetchDropdownOptionsUC, createRecipientAccountUC, updateRecipientAccountUC, errorMapper, logEventUC, analytics);
  }
}
