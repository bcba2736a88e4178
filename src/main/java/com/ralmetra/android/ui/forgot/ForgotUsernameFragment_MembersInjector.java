/*
 * Dagger members injector for the forgot-username form. It holds one provider for the view model
 * and one for the session manager, and injectMembers writes a value from each into the fragment.
 * create and the public constructor build the same object; the static methods set one field from a
 * value the caller already has.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: assigns the view model and session manager fields directly, which is
 * why both fields are public.
 */
public final class ForgotUsernameFragment_MembersInjector implements MembersInjector<ForgotUsernameFragment> {
  private final Provider<ForgotUsernameViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ForgotUsernameFragment_MembersInjector(
      Provider<ForgotUsernameViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ForgotUsernameFragment> create(
      Provider<ForgotUsernameViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ForgotUsernameFragment_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameFragment instance) {
    // Each call pulls a fresh value from its provider; whether that value is shared depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
    // Set after the view model, so if the view model provider throws, this field stays unset.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectViewModel(ForgotUsernameFragment instance,
      ForgotUsernameViewModel viewModel) {
    // Overwrites any earlier value, so injecting twice replaces the view model.
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(ForgotUsernameFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
