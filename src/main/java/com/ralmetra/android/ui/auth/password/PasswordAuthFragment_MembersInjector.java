/*
 * Supplies a PasswordAuthFragment with its Environment. create keeps the provider, and
 * injectMembers fetches one Environment per call and hands it to the static injectEnvironment,
 * which assigns the fragment's field.
 */
package com.ralmetra.android.ui.auth.password;

import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PasswordAuthFragment_MembersInjector implements MembersInjector<PasswordAuthFragment> {
  private final Provider<Environment> environmentProvider;

  private PasswordAuthFragment_MembersInjector(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<PasswordAuthFragment> create(
      Provider<Environment> environmentProvider) {
    return new PasswordAuthFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(PasswordAuthFragment instance) {
    // get() runs on each injection, so whether fragments share one Environment depends on how the
    // binding is scoped, not on this class.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(PasswordAuthFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
