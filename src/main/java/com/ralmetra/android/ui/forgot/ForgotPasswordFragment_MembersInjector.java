/*
 * Sets the two injectable fields of ForgotPasswordFragment from providers. The constructor or
 * create stores one provider per field. injectMembers asks each provider for an instance, view
 * model first and then session manager, and passes it to a static setter that writes the public
 * field directly. Either static setter can also be called on its own to set just one field.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ForgotPasswordFragment_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each injection calls get again, so the fragment receives whatever the provider yields at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(ForgotPasswordFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
