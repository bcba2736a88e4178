/*
 * Gives a LoginFragment its FirebaseAnalyticsUtil through Dagger's MembersInjector contract.
 * create stores the provider, and injectMembers asks it for a value on every call and passes that
 * value to the static setter. Other code can also call the public setter on its own.
 */
package com.ralmetra.android.ui.auth.login;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private LoginFragment_MembersInjector(Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new LoginFragment_MembersInjector(firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static void injectFirebaseAnalyticsUtil(LoginFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // The field is written directly, so it must be visible from this package; calling this again
    // replaces the earlier value.
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
