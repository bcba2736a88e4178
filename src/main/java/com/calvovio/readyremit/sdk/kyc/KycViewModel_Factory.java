/*
 * Creates KycViewModel instances by calling its constructor with a repository, an error mapper, an
 * event-logging use case and an analytics provider. No module is involved and no null check runs:
 * newInstance only invokes the constructor. get() resolves each dependency from its provider and
 * builds a new view model on every call.
 */
package com.calvovio.readyremit.sdk.kyc;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycViewModel_Factory implements Factory<KycViewModel> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> analyticsProvider;

  public KycViewModel_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider, Provider<IAnalyticsProvider> analyticsProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KycViewModel get() {
    // The four providers are queried in constructor-argument order. An exception from any of them
    // prevents the view model from being constructed.
    return newInstance(kycRepositoryProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), analyticsProvider.get());
  }

  public static KycViewModel_Factory create(Provider<KycRepository> kycRepositoryProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider, Provider<IAnalyticsProvider> analyticsProvider) {
    return new KycViewModel_Factory(kycRepositoryProvider, errorMapperProvider, logEventUCProvider, analyticsProvider);
  }

  /**
   * Callers that already hold all four dependencies can build a view model here without wrapping
   * them in providers.
   */
  public static KycViewModel newInstance(KycRepository kycRepository,
      ReadyRemitErrorMapper errorMapper, LogEventUseCase logEventUC,
      IAnalyticsProvider analyticsProvider) {
    return new KycViewModel(kycRepository, errorMapper, logEventUC, analyticsProvider);
  }
}
