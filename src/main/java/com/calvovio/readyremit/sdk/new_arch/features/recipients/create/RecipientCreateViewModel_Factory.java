/*
 * Builds RecipientCreateViewModel instances for a dependency graph that supplies each dependency
 * through a javax.inject Provider. The constructor, or the static create, keeps eight providers.
 * Each call to get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor. Nothing is cached here, so every get() returns a new view
 * model; whether its dependencies are shared depends on how each provider is bound.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientCreateViewModel_Factory implements Factory<RecipientCreateViewModel> {
  private final Provider<CreateRecipientUseCase> createRecipientUCProvider;

  private final Provider<UpdateRecipientUseCase> updateRecipientUCProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  /**
   * The transfer-start error mapper is held apart from the DynamicStringErrorMapper, and the two
   * reach the view model as separate constructor arguments.
   */
  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  /**
   * Stores the providers as given, with no null checks and no calls to them. A null provider only
   * fails, with a NullPointerException, once get() runs.
   */
  public RecipientCreateViewModel_Factory(Provider<CreateRecipientUseCase> createRecipientUCProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.createRecipientUCProvider = createRecipientUCProvider;
    this.updateRecipientUCProvider = updateRecipientUCProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public RecipientCreateViewModel get() {
    // Providers are resolved in the same order as the view model's constructor parameters. All
    // eight types differ, so reordering that constructor stops this line and newInstance from
    // compiling until they are changed to match. Every call resolves each provider again, so a
    // provider that creates fresh objects hands a new set to each view model.
    return newInstance(createRecipientUCProvider.get(), updateRecipientUCProvider.get(), fetchTransferFieldsUCProvider.get(), dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can get the factory without naming the
   * constructor. It adds no checks or caching.
   */
  public static RecipientCreateViewModel_Factory create(
      Provider<CreateRecipientUseCase> createRecipientUCProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new RecipientCreateViewModel_Factory(createRecipientUCProvider, updateRecipientUCProvider, fetchTransferFieldsUCProvider, dynamicStringManagerProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Skips providers entirely, so tests or hand wiring can pass ready-made instances. The argument
   * order mirrors the RecipientCreateViewModel constructor one to one.
   */
  public static RecipientCreateViewModel newInstance(CreateRecipientUseCase cruc,
      UpdateRecipientUseCase uruc, FetchTransferFieldsUseCase ftfuc,
      IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper, StartTransferErrorMapper errorMapper,
      LogEventUseCase leuc, IAnalyticsProvider analyticsProvider) {
    return new RecipientCreateViewModel(cruc, uruc, ftfuc, dynamicStringProvider, dynamicStringErrorMapper, errorMapper, leuc, analyticsProvider);
  }
}
