/*
 * Populates a TimestampPickerActivity's injected fields from four providers: session and API
 * managers for the base activity, the authentication monitor for the authenticated base, and the
 * view model for the activity itself. create only stores the providers. injectMembers resolves
 * each one and assigns it, base-class fields first. injectViewModel writes the package-visible
 * viewModel field directly, so this injector must share the activity's package.
 */
package com.ralmetra.android.ui.settings.timestamp;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimestampPickerActivity_MembersInjector implements MembersInjector<TimestampPickerActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  /**
   * Supplies the value placed in TimestampPickerActivity.viewModel, which onCreate then binds to
   * the layout.
   */
  private final Provider<TimestampPickerViewModel> viewModelProvider;

  private TimestampPickerActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<TimestampPickerViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TimestampPickerActivity instance) {
    // Fields are set in class-hierarchy order, base before subclass, and each provider is resolved
    // again on every injection.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<TimestampPickerActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<TimestampPickerViewModel> viewModelProvider) {
    return new TimestampPickerActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, viewModelProvider);
  }

  public static void injectViewModel(TimestampPickerActivity instance,
      TimestampPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
