/*
 * Sets the two injectable fields of ResetPasswordFragment from providers. The constructor or
 * create keeps one provider per field. injectMembers asks each provider for an instance, view
 * model first and session manager second, and passes it to a static setter that assigns the public
 * field. The setters can also be used alone to fill a single field.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // get is called on every injection, so each fragment receives whatever instance the provider
    // yields at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectViewModel(ResetPasswordFragment instance,
      ResetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(ResetPasswordFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
