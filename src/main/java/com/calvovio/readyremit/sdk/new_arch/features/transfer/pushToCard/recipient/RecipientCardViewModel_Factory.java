/*
 * Supplies RecipientCardViewModel instances to a Dagger graph from eight providers: creating and
 * polling a card session, creating a recipient card, analytics, dynamic strings, two error mappers
 * and event logging. The constructor only keeps the providers. get() resolves each one once and
 * forwards the results to newInstance, so every call yields a new view model with freshly
 * requested dependencies.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientCardViewModel_Factory implements Factory<RecipientCardViewModel> {
  private final Provider<CreateCardSessionUseCase> createCardSessionUCProvider;

  private final Provider<PollCardSessionUseCase> pollCardSessionUCProvider;

  private final Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider;

  /**
   * Analytics sits fourth in this factory's argument lists, whereas SenderCardViewModel_Factory
   * takes it last. Each list must follow its own view model's constructor, not the other
   * factory's.
   */
  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  private final Provider<IDynamicStringProvider> dynamicStringProvider;

  /**
   * Two error mappers travel side by side, a DynamicStringErrorMapper and a
   * CardCreationErrorMapper. They keep separate slots all the way into the view model constructor.
   */
  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<CardCreationErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  public RecipientCardViewModel_Factory(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    this.createCardSessionUCProvider = createCardSessionUCProvider;
    this.pollCardSessionUCProvider = pollCardSessionUCProvider;
    this.createRecipientCardUCProvider = createRecipientCardUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.dynamicStringProvider = dynamicStringProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
  }

  @Override
  public RecipientCardViewModel get() {
    // Calls the providers in constructor order and passes the results positionally. Reordering
    // fields without reordering this call and newInstance would hand dependencies to the wrong
    // parameters wherever the types allow it.
    return newInstance(createCardSessionUCProvider.get(), pollCardSessionUCProvider.get(), createRecipientCardUCProvider.get(), iAnalyticsProvider.get(), dynamicStringProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get());
  }

  public static RecipientCardViewModel_Factory create(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider,
      Provider<IDynamicStringProvider> dynamicStringProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider) {
    // Static counterpart of the constructor; the providers are wrapped as given, with no null or
    // scope checks.
    return new RecipientCardViewModel_Factory(createCardSessionUCProvider, pollCardSessionUCProvider, createRecipientCardUCProvider, iAnalyticsProvider, dynamicStringProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers. Its
   * parameter order, with analytics fourth and logging last, mirrors RecipientCardViewModel's
   * constructor.
   */
  public static RecipientCardViewModel newInstance(CreateCardSessionUseCase ccsuc,
      PollCardSessionUseCase pcsuc, CreateRecipientCardUseCase crcuc,
      IAnalyticsProvider analyticsProvider, IDynamicStringProvider dynamicStringProvider,
      DynamicStringErrorMapper dynamicStringErrorMapper,
      CardCreationErrorMapper cardCreationErrorMapper, LogEventUseCase leuc) {
    return new RecipientCardViewModel(ccsuc, pcsuc, crcuc, analyticsProvider, dynamicStringProvider, dynamicStringErrorMapper, cardCreationErrorMapper, leuc);
  }
}
