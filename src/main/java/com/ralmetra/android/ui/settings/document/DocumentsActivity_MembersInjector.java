/*
 * Fills a DocumentsActivity's injected fields from providers. create builds the injector from six
 * providers, and injectMembers takes a value from each, in field order. It passes the first five
 * values to the base-class injectors and the last to injectViewModel. Every call to injectMembers
 * calls get on all six providers again, so whether instances are shared depends on how each
 * provider is scoped.
 */
package com.ralmetra.android.ui.settings.document;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  /**
   * Its value goes to BaseActivity's session manager field in the first write of that field.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Second provider for the same type: written when the legacy authenticated base class declared its
   * own session manager field; it now fills BaseActivity's field again.
   */
  private final Provider<SessionManager> sessionManagerProvider2;

  /**
   * Likewise a separate provider, once for the legacy base class's own API manager field.
   */
  private final Provider<ApiManager> apiManagerProvider2;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  /**
   * Supplies the DocumentsViewModel that onCreate binds to the layout and that onResume asks to
   * fetch.
   */
  private final Provider<DocumentsViewModel> viewModelProvider;

  /**
   * Arguments must come in the same order as in create. Swapping the two SessionManager providers,
   * or the two ApiManager providers, still compiles because their types match.
   */
  public DocumentsActivity_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<ApiManager> apiManagerProvider2,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<DocumentsViewModel> viewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider2 = sessionManagerProvider2;
    this.apiManagerProvider2 = apiManagerProvider2;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentsActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider2,
      Provider<ApiManager> apiManagerProvider2,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<DocumentsViewModel> viewModelProvider) {
    return new DocumentsActivity_MembersInjector(
        sessionManagerProvider,
        apiManagerProvider,
        sessionManagerProvider2,
        apiManagerProvider2,
        authenticationMonitorProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    // This writes the same field as the first injectSessionManager call, so the second provider's
    // value is the one the activity keeps. The first provider's get still runs. The next line does
    // the same for the API manager.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider2.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider2.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DocumentsActivity instance, DocumentsViewModel viewModel) {
    // A direct field write works because the activity's viewModel field has package access and
    // both classes are in this package.
    instance.viewModel = viewModel;
  }
}
