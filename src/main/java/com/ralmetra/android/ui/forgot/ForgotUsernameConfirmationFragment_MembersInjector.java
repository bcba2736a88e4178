/*
 * Dagger members injector for the confirmation fragment. A component builds it through create or
 * the public constructor, passing one provider per field. injectMembers then takes one value from
 * each provider and writes it through the matching static method, in this order: view model,
 * session manager, environment. The static methods let code that already holds a value set one
 * field without an injector.
 */
package com.ralmetra.android.ui.forgot;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector: assigns the view model, session manager and environment fields
 * directly, which is why the fields are public.
 */
public final class ForgotUsernameConfirmationFragment_MembersInjector implements MembersInjector<ForgotUsernameConfirmationFragment> {
  private final Provider<ForgotUsernameConfirmationViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Unlike FaceCheckFragment_MembersInjector, the constructor is public, so the injector can be
   * built without create.
   */
  public ForgotUsernameConfirmationFragment_MembersInjector(
      Provider<ForgotUsernameConfirmationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Environment> environmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<ForgotUsernameConfirmationFragment> create(
      Provider<ForgotUsernameConfirmationViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Environment> environmentProvider) {
    return new ForgotUsernameConfirmationFragment_MembersInjector(viewModelProvider, sessionManagerProvider, environmentProvider);
  }

  @Override
  public void injectMembers(ForgotUsernameConfirmationFragment instance) {
    // Fields are assigned one at a time, so if a later provider throws, the fields already set
    // keep their values and the rest stay null.
    injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectViewModel(ForgotUsernameConfirmationFragment instance,
      ForgotUsernameConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSessionManager(ForgotUsernameConfirmationFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectEnvironment(ForgotUsernameConfirmationFragment instance,
      Environment environment) {
    instance.environment = environment;
  }
}
