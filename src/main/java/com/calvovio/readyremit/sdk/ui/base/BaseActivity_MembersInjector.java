/*
 * Fills the three injected fields of a BaseActivity from Dagger providers. The constructor or
 * create stores one provider per field, and injectMembers asks each provider for a value and
 * passes it to the matching static setter. The setters assign the fields directly, so those fields
 * must be reachable from this package rather than private. Nothing is cached here: each
 * injectMembers call asks the providers again, and whether it gets new or shared objects depends
 * on how each provider is scoped.
 */
package com.calvovio.readyremit.sdk.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CoroutineScope> applicationIoScopeProvider;

  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  private final Provider<LogEventUseCase> logEventProvider;

  public BaseActivity_MembersInjector(Provider<CoroutineScope> applicationIoScopeProvider,
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<LogEventUseCase> logEventProvider) {
    this.applicationIoScopeProvider = applicationIoScopeProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.logEventProvider = logEventProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CoroutineScope> applicationIoScopeProvider,
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<LogEventUseCase> logEventProvider) {
    return new BaseActivity_MembersInjector(applicationIoScopeProvider, daggerViewModelFactoryProvider, logEventProvider);
  }

  /**
   * Fields are set in the order scope, factory, logger; if a provider throws, injection stops and
   * the later fields stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectApplicationIoScope(instance, applicationIoScopeProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectLogEvent(instance, logEventProvider.get());
  }

  public static void injectApplicationIoScope(BaseActivity instance,
      CoroutineScope applicationIoScope) {
    instance.applicationIoScope = applicationIoScope;
  }

  public static void injectDaggerViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectLogEvent(BaseActivity instance, LogEventUseCase logEvent) {
    instance.logEvent = logEvent;
  }
}
