/*
 * Fills SecurityQuestionFragment's two injected fields, its view model and session manager, by
 * calling each provider's get once per injectMembers call.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityQuestionFragment_MembersInjector
    implements MembersInjector<SecurityQuestionFragment> {
  private final Provider<SecurityQuestionViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SecurityQuestionFragment_MembersInjector(
      Provider<SecurityQuestionViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SecurityQuestionFragment> create(
      Provider<SecurityQuestionViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SecurityQuestionFragment_MembersInjector(viewModelProvider, sessionManagerProvider);
  }

  /**
   * Assigns the view model first and the session manager second, writing straight into the
   * fragment's public fields, which is why those fields cannot be private.
   */
  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static setters let a single field be injected without creating an instance of this class.
   */
  public static void injectViewModel(
      SecurityQuestionFragment instance, SecurityQuestionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(
      SecurityQuestionFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
