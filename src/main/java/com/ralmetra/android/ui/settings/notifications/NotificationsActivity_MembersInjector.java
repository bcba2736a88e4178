/*
 * Dagger members injector that fills NotificationsActivity's injected fields from four providers.
 * injectMembers calls each provider's get once per call and writes the fields of the base classes
 * first: session and API managers through BaseActivity's injector, the authentication monitor
 * through LegacyBaseAuthenticatedActivity's. The activity's own view model comes last.
 */
package com.ralmetra.android.ui.settings.notifications;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<NotificationsViewModel> viewModelProvider;

  private NotificationsActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Base-class fields are set before the subclass field, so everything inherited is in place
    // when viewModel is assigned.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector.
   */
  public static MembersInjector<NotificationsActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    return new NotificationsActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must not be private, and this method can be called
   * without a full injector.
   */
  public static void injectViewModel(NotificationsActivity instance,
      NotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
