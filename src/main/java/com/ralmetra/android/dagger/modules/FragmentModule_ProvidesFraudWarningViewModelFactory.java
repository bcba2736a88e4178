/*
 * Hands out FraudWarningViewModel instances built by FragmentModule.providesFraudWarningViewModel
 * from an ApiManager and a SessionManager. The two providers are consulted only inside get, once
 * each per call. The static helper wraps the module call with a non-null check.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesFraudWarningViewModelFactory implements Factory<FraudWarningViewModel> {
  /**
   * Fixed at construction and reused for every view model this factory builds.
   */
  private final FragmentModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FragmentModule_ProvidesFraudWarningViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * A second get call yields whatever the module produces on a second invocation; this class adds
   * no caching or scoping of its own.
   */
  @Override
  public FraudWarningViewModel get() {
    return providesFraudWarningViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get());
  }

  public static FragmentModule_ProvidesFraudWarningViewModelFactory create(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FragmentModule_ProvidesFraudWarningViewModelFactory(module, apiManagerProvider, sessionManagerProvider);
  }

  public static FraudWarningViewModel providesFraudWarningViewModel(FragmentModule module,
      ApiManager apiManager, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesFraudWarningViewModel(apiManager, sessionManager));
  }
}
