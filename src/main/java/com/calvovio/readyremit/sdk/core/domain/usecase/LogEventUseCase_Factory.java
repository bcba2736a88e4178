/*
 * Creates LogEventUseCase instances backed by an ILogEventRepository obtained from an injected
 * provider. get defers the lookup until a use case is needed, then delegates construction to
 * newInstance.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase;

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEventUseCase_Factory implements Factory<LogEventUseCase> {
  private final Provider<ILogEventRepository> repositoryProvider;

  public LogEventUseCase_Factory(Provider<ILogEventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, and nothing is cached here.
   */
  public static LogEventUseCase_Factory create(Provider<ILogEventRepository> repositoryProvider) {
    return new LogEventUseCase_Factory(repositoryProvider);
  }

  public static LogEventUseCase newInstance(ILogEventRepository repository) {
    return new LogEventUseCase(repository);
  }
}
