/*
 * Dagger members injector for BankFlowActivity. It fills the session manager and API manager
 * fields through BaseActivity's injector, the authentication monitor through BaseUserActivity's
 * injector, and its own view model factory field directly. Each field gets one provider value per
 * injectMembers call. Instances come only from create, because the constructor is private.
 */
package com.ralmetra.android.ui.settings.accounts.compose;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.BaseUserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankFlowActivity_MembersInjector implements MembersInjector<BankFlowActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<BankFlowViewModelFactory> bankFlowViewModelFactoryProvider;

  private BankFlowActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<BankFlowViewModelFactory> bankFlowViewModelFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.bankFlowViewModelFactoryProvider = bankFlowViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BankFlowActivity instance) {
    // The inherited fields are filled first with the superclass injectors' static helpers, so each
    // base type's fields are set by its own injector class.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    // The authentication monitor is a BaseUserActivity field.
    BaseUserActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    // BankFlowActivity's own field is set last, after every inherited dependency is in place.
    injectBankFlowViewModelFactory(instance, bankFlowViewModelFactoryProvider.get());
  }

  public static MembersInjector<BankFlowActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<BankFlowViewModelFactory> bankFlowViewModelFactoryProvider) {
    return new BankFlowActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, bankFlowViewModelFactoryProvider);
  }

  public static void injectBankFlowViewModelFactory(BankFlowActivity instance,
      BankFlowViewModelFactory bankFlowViewModelFactory) {
    // Direct assignment works because bankFlowViewModelFactory is visible within this package.
    instance.bankFlowViewModelFactory = bankFlowViewModelFactory;
  }
}
