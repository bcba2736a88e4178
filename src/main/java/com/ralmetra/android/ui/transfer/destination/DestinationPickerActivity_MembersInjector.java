/*
 * Fills the @Inject fields of a DestinationPickerActivity through Dagger's MembersInjector
 * contract. injectMembers takes one instance from each of the four providers. It sets the session
 * manager and API manager through BaseActivity's injector and the authentication monitor through
 * LegacyBaseAuthenticatedActivity's injector. Only then does it set the picker's view model.
 * Instances come only from create, since the constructor is private.
 */
package com.ralmetra.android.ui.transfer.destination;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DestinationPickerActivity_MembersInjector
    implements MembersInjector<DestinationPickerActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  private final Provider<DestinationPickerViewModel> viewModelProvider;

  private DestinationPickerActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<DestinationPickerViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DestinationPickerActivity instance) {
    // Each provider's get() is called once per injection, so whether instances are shared depends
    // on the providers' scopes, not on this class.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DestinationPickerActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<DestinationPickerViewModel> viewModelProvider) {
    // Stores the providers without calling them; nothing is resolved until injectMembers runs.
    return new DestinationPickerActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, which requires viewModel in DestinationPickerActivity to be
   * visible within this package rather than private.
   */
  public static void injectViewModel(DestinationPickerActivity instance,
      DestinationPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
