/*
 * Dagger members injector for ExternalWesternUnionFragment. create stores one provider for the
 * session manager and one for the API manager. injectMembers takes a value from each provider and
 * writes it into the matching field on the fragment.
 */
package com.ralmetra.android.ui.transfer.external;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExternalWesternUnionFragment_MembersInjector implements MembersInjector<ExternalWesternUnionFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private ExternalWesternUnionFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ExternalWesternUnionFragment> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new ExternalWesternUnionFragment_MembersInjector(sessionManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(ExternalWesternUnionFragment instance) {
    // The session manager is set before the API manager. Injecting the same fragment twice pulls
    // new values from both providers and replaces both fields.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectSessionManager(ExternalWesternUnionFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiManager(ExternalWesternUnionFragment instance, ApiManager apiManager) {
    // The static setter lets other generated code fill this one field without building an
    // injector.
    instance.apiManager = apiManager;
  }
}
