/*
 * Fills the injectable fields of an existing ReadyRemitActivity for Dagger; it creates no activity
 * itself. Six providers are stored, and injectMembers resolves each one once per call. The first
 * three values go to fields inherited from the base activity through
 * BaseActivity_MembersInjector's static setters, and the last three go to fields declared on
 * ReadyRemitActivity through this class's own static setters. Since the setters assign fields
 * directly, those fields cannot be private, and they stay unset until injectMembers has run on the
 * instance.
 */
package com.calvovio.readyremit.sdk.internal;

import androidx.lifecycle.ViewModelProvider;

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver;
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReadyRemitActivity_MembersInjector implements MembersInjector<ReadyRemitActivity> {
  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs, so building this
   * injector has no side effects.
   */
  private final Provider<CoroutineScope> applicationIoScopeProvider;

  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  private final Provider<LogEventUseCase> logEventProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<IAnalyticsProvider> analyticsProvider;

  private final Provider<INetworkObserver> networkObserverProvider;

  public ReadyRemitActivity_MembersInjector(Provider<CoroutineScope> applicationIoScopeProvider,
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<LogEventUseCase> logEventProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<INetworkObserver> networkObserverProvider) {
    this.applicationIoScopeProvider = applicationIoScopeProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.logEventProvider = logEventProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<ReadyRemitActivity> create(
      Provider<CoroutineScope> applicationIoScopeProvider,
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<LogEventUseCase> logEventProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<IAnalyticsProvider> analyticsProvider,
      Provider<INetworkObserver> networkObserverProvider) {
    return new ReadyRemitActivity_MembersInjector(applicationIoScopeProvider, daggerViewModelFactoryProvider, logEventProvider, fragmentInjectorProvider, analyticsProvider, networkObserverProvider);
  }

  @Override
  public void injectMembers(ReadyRemitActivity instance) {
    // The IO coroutine scope, view-model factory and event logger belong to the base activity and
    // are assigned by its injector, not by this class.
    BaseActivity_MembersInjector.injectApplicationIoScope(instance, applicationIoScopeProvider.get());
    BaseActivity_MembersInjector.injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectLogEvent(instance, logEventProvider.get());
    // The dispatching injector is later used to inject the activity's fragments, so it must be in
    // place before any fragment asks for injection.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * The static setters let other injectors or tests fill one field without a full injectMembers
   * pass; each one overwrites the field with whatever value it is given.
   */
  public static void injectFragmentInjector(ReadyRemitActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAnalyticsProvider(ReadyRemitActivity instance,
      IAnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  /**
   * Stores the network observer on the activity; as with the other setters, the value is not
   * checked before it is assigned.
   */
  public static void injectNetworkObserver(ReadyRemitActivity instance,
      INetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
