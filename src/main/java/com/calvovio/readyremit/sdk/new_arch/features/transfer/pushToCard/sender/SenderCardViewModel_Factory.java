/*
 * Supplies SenderCardViewModel instances to a Dagger graph from eight providers: creating and
 * polling a card session, creating a sender account, dynamic strings, two error mappers, event
 * logging and analytics. The constructor stores the providers without calling them. Each get()
 * call resolves all eight and passes them to newInstance, which constructs a new view model every
 * time.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender;

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderCardViewModel_Factory implements Factory<SenderCardViewModel> {
  private final Provider<CreateCardSessionUseCase> createCardSessionUCProvider;

  private final Provider<PollCardSessionUseCase> pollCardSessionUCProvider;

  /**
   * Named createSenderCardUCProvider but typed CreateSenderAccountUseCase. It reaches the view
   * model as the third constructor argument.
   */
  private final Provider<CreateSenderAccountUseCase> createSenderCardUCProvider;

  /**
   * Holds an IDynamicStringProvider under the dynamicStringManager name, which the constructor,
   * create and newInstance all keep.
   */
  private final Provider<IDynamicStringProvider> dynamicStringManagerProvider;

  private final Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider;

  private final Provider<CardCreationErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  /**
   * Analytics comes last here, unlike RecipientCardViewModel_Factory, where it is fourth. Keep
   * each factory aligned with its own view model constructor.
   */
  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public SenderCardViewModel_Factory(Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateSenderAccountUseCase> createSenderCardUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.createCardSessionUCProvider = createCardSessionUCProvider;
    this.pollCardSessionUCProvider = pollCardSessionUCProvider;
    this.createSenderCardUCProvider = createSenderCardUCProvider;
    this.dynamicStringManagerProvider = dynamicStringManagerProvider;
    this.dynamicStringErrorMapperProvider = dynamicStringErrorMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public SenderCardViewModel get() {
    // Resolves the providers in constructor order and hands the values positionally to
    // newInstance. Changing the order here without changing newInstance would misroute
    // dependencies wherever the types allow it.
    return newInstance(createCardSessionUCProvider.get(), pollCardSessionUCProvider.get(), createSenderCardUCProvider.get(), dynamicStringManagerProvider.get(), dynamicStringErrorMapperProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static SenderCardViewModel_Factory create(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateSenderAccountUseCase> createSenderCardUCProvider,
      Provider<IDynamicStringProvider> dynamicStringManagerProvider,
      Provider<DynamicStringErrorMapper> dynamicStringErrorMapperProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Static counterpart of the constructor; it returns a new factory and does not validate the
    // providers.
    return new SenderCardViewModel_Factory(createCardSessionUCProvider, pollCardSessionUCProvider, createSenderCardUCProvider, dynamicStringManagerProvider, dynamicStringErrorMapperProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Constructs the view model from instances already in hand, skipping the providers. Its
   * parameter order follows SenderCardViewModel's constructor, with event logging second to last
   * and analytics last.
   */
  public static SenderCardViewModel newInstance(CreateCardSessionUseCase ccsuc,
      PollCardSessionUseCase pcsuc, CreateSenderAccountUseCase csauc,
      IDynamicStringProvider dynamicStringManager,
      DynamicStringErrorMapper dynamicStringErrorMapper,
      CardCreationErrorMapper cardCreationErrorMapper, LogEventUseCase leuc,
      IAnalyticsProvider analyticsProvider) {
    return new SenderCardViewModel(ccsuc, pcsuc, csauc, dynamicStringManager, dynamicStringErrorMapper, cardCreationErrorMapper, leuc, analyticsProvider);
  }
}
