/*
 * Builds a BankTransferSummaryViewModel for Dagger from an ApiManager, a SessionManager and a
 * FirebaseAnalyticsUtil. The three providers are stored at construction and only queried inside
 * get, so dependencies are resolved per request, not when create is called. get forwards them with
 * the module to the static method, whose null check turns a null module result into a
 * NullPointerException rather than an injected null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesBankTransferSummaryViewModelFactory implements Factory<BankTransferSummaryViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesBankTransferSummaryViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public BankTransferSummaryViewModel get() {
    // Providers are called left to right: ApiManager, then SessionManager, then
    // FirebaseAnalyticsUtil; an exception from an earlier one means the later ones are never
    // queried.
    return providesBankTransferSummaryViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesBankTransferSummaryViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesBankTransferSummaryViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so callers can reuse the module
   * call and its null check without a factory instance.
   */
  public static BankTransferSummaryViewModel providesBankTransferSummaryViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesBankTransferSummaryViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
