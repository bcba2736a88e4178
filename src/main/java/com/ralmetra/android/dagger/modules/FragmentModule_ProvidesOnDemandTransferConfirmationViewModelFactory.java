/*
 * Builds OnDemandTransferConfirmationViewModel instances by passing an ApiManager and a
 * SessionManager to FragmentModule. The constructor is private, so create is the only way to get a
 * factory; it keeps the module and both providers. Each get call asks both providers for a value
 * and hands them to the static helper, which invokes the module and fails on null. No instance is
 * remembered between calls.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.compose.termination.OnDemandTransferConfirmationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory implements Factory<OnDemandTransferConfirmationViewModel> {
  /**
   * Every provision call goes through this object's module method, from both get and the static
   * helper.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OnDemandTransferConfirmationViewModel get() {
    // The two providers are queried in argument order, ApiManager first, on every call rather than
    // once at construction.
    return providesOnDemandTransferConfirmationViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesOnDemandTransferConfirmationViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  /**
   * Can be called on its own with dependencies already in hand, skipping the providers; a null
   * from the module raises NullPointerException here.
   */
  public static OnDemandTransferConfirmationViewModel providesOnDemandTransferConfirmationViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnDemandTransferConfirmationViewModel(apiManager, sessionManager));
  }
}
