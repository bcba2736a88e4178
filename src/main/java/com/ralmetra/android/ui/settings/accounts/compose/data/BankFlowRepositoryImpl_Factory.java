/*
 * Builds BankFlowRepositoryImpl instances for dependency injection. The factory keeps one provider
 * per constructor argument, and each get() asks all three providers for a value and passes them to
 * newInstance. A new repository is therefore built on every call, though the providers themselves
 * may hand out shared dependencies.
 */
package com.ralmetra.android.ui.settings.accounts.compose.data;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.network.CalvovioApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankFlowRepositoryImpl_Factory implements Factory<BankFlowRepositoryImpl> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CalvovioApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BankFlowRepositoryImpl_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<CalvovioApi> apiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BankFlowRepositoryImpl get() {
    // Providers are read in constructor-argument order: API manager, API client, then session
    // manager.
    return newInstance(apiManagerProvider.get(), apiProvider.get(), sessionManagerProvider.get());
  }

  public static BankFlowRepositoryImpl_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<CalvovioApi> apiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BankFlowRepositoryImpl_Factory(apiManagerProvider, apiProvider, sessionManagerProvider);
  }

  /**
   * Static entry point that builds the repository directly from dependencies already resolved,
   * with no providers involved.
   */
  public static BankFlowRepositoryImpl newInstance(ApiManager apiManager, CalvovioApi api,
      SessionManager sessionManager) {
    return new BankFlowRepositoryImpl(apiManager, api, sessionManager);
  }
}
