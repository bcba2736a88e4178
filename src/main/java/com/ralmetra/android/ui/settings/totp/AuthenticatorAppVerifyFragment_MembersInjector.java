/*
 * Fills an AuthenticatorAppVerifyFragment's injected fields. create stores providers for the
 * TOTPVerificationViewModel and the Environment. injectMembers resolves each provider and hands
 * the value to a static helper that assigns the fragment's field directly.
 */
package com.ralmetra.android.ui.settings.totp;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticatorAppVerifyFragment_MembersInjector implements MembersInjector<AuthenticatorAppVerifyFragment> {
  private final Provider<TOTPVerificationViewModel> totpVerificationViewModelProvider;

  private final Provider<Environment> environmentProvider;

  private AuthenticatorAppVerifyFragment_MembersInjector(
      Provider<TOTPVerificationViewModel> totpVerificationViewModelProvider,
      Provider<Environment> environmentProvider) {
    this.totpVerificationViewModelProvider = totpVerificationViewModelProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(AuthenticatorAppVerifyFragment instance) {
    // Both providers are called on each injection, so whether fragments share a view model depends
    // on how these providers are bound.
    injectTotpVerificationViewModel(instance, totpVerificationViewModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<AuthenticatorAppVerifyFragment> create(
      Provider<TOTPVerificationViewModel> totpVerificationViewModelProvider,
      Provider<Environment> environmentProvider) {
    return new AuthenticatorAppVerifyFragment_MembersInjector(totpVerificationViewModelProvider, environmentProvider);
  }

  /**
   * The static setters write package-visible fields, which ties this injector to the fragment's
   * package.
   */
  public static void injectTotpVerificationViewModel(AuthenticatorAppVerifyFragment instance,
      TOTPVerificationViewModel totpVerificationViewModel) {
    instance.totpVerificationViewModel = totpVerificationViewModel;
  }

  public static void injectEnvironment(AuthenticatorAppVerifyFragment instance,
      Environment environment) {
    instance.environment = environment;
  }
}
