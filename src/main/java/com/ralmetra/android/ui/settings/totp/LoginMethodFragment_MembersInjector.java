/*
 * Sets three injected fields on a LoginMethodFragment: the LoginMethodViewModel, the Environment
 * and the FirebaseAnalyticsUtil. create captures one provider per field. injectMembers reads each
 * provider once and passes the value to the matching static setter.
 */
package com.ralmetra.android.ui.settings.totp;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.navigator.app.environment.Environment;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginMethodFragment_MembersInjector implements MembersInjector<LoginMethodFragment> {
  private final Provider<LoginMethodViewModel> viewModelProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private LoginMethodFragment_MembersInjector(Provider<LoginMethodViewModel> viewModelProvider,
      Provider<Environment> environmentProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.viewModelProvider = viewModelProvider;
    this.environmentProvider = environmentProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(LoginMethodFragment instance) {
    // Values are taken at injection time, so each injection receives whatever the providers return
    // then.
    injectViewModel(instance, viewModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<LoginMethodFragment> create(
      Provider<LoginMethodViewModel> viewModelProvider, Provider<Environment> environmentProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new LoginMethodFragment_MembersInjector(viewModelProvider, environmentProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * The setter is named for viewModel but writes the loginMethodViewModel field, so renaming that
   * field means changing this line too.
   */
  public static void injectViewModel(LoginMethodFragment instance, LoginMethodViewModel viewModel) {
    instance.loginMethodViewModel = viewModel;
  }

  public static void injectEnvironment(LoginMethodFragment instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectFirebaseAnalyticsUtil(LoginMethodFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
