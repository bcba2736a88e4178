/*
 * Fills two fields of an AuthSupportOptionsFragment, an Environment and a FirebaseAnalytics, from
 * providers that create captures. injectMembers requests each value in turn and sends it through
 * its own public static setter, so either field can also be set alone.
 */
package com.ralmetra.android.ui.auth.support;

import com.ralmetra.android.analytics.firebase.FirebaseAnalytics;
import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthSupportOptionsFragment_MembersInjector implements MembersInjector<AuthSupportOptionsFragment> {
  private final Provider<Environment> environmentProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private AuthSupportOptionsFragment_MembersInjector(Provider<Environment> environmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.environmentProvider = environmentProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AuthSupportOptionsFragment> create(
      Provider<Environment> environmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AuthSupportOptionsFragment_MembersInjector(environmentProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AuthSupportOptionsFragment instance) {
    // The Environment is fetched and set before FirebaseAnalytics is requested, so if the second
    // provider throws, the fragment keeps only its Environment.
    injectEnvironment(instance, environmentProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectEnvironment(AuthSupportOptionsFragment instance,
      Environment environment) {
    instance.environment = environment;
  }

  public static void injectFirebaseAnalytics(AuthSupportOptionsFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
