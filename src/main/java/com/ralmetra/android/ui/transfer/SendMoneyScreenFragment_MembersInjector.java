/*
 * Performs Dagger field injection for SendMoneyScreenFragment. The injector keeps one Provider per
 * @Inject field, and injectMembers pulls a value from each and assigns it through a static setter
 * per field. Until injectMembers has run, reading any of the fragment's lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond the five Providers, which are fixed at construction.
 */
public final class SendMoneyScreenFragment_MembersInjector implements MembersInjector<SendMoneyScreenFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider;

  private final Provider<Environment> navigatorEnvironmentProvider;

  private final Provider<PushToCardViewModel> pushToCardViewModelProvider;

  /**
   * The constructor and create take the Providers in the same order as the fragment's fields.
   * create is a static factory that only forwards them.
   */
  public SendMoneyScreenFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<Environment> navigatorEnvironmentProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.pushToCardAuthTokenViewModelProvider = pushToCardAuthTokenViewModelProvider;
    this.navigatorEnvironmentProvider = navigatorEnvironmentProvider;
    this.pushToCardViewModelProvider = pushToCardViewModelProvider;
  }

  public static MembersInjector<SendMoneyScreenFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<Environment> navigatorEnvironmentProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider) {
    return new SendMoneyScreenFragment_MembersInjector(sessionManagerProvider, firebaseAnalyticsUtilProvider, pushToCardAuthTokenViewModelProvider, navigatorEnvironmentProvider, pushToCardViewModelProvider);
  }

  @Override
  public void injectMembers(SendMoneyScreenFragment instance) {
    // Sets the fields one by one in declaration order, each from a fresh get(). If a Provider
    // throws, every field after it stays unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectPushToCardAuthTokenViewModel(instance, pushToCardAuthTokenViewModelProvider.get());
    injectNavigatorEnvironment(instance, navigatorEnvironmentProvider.get());
    injectPushToCardViewModel(instance, pushToCardViewModelProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so none of these fields can be private in the
   * fragment.
   */
  public static void injectSessionManager(SendMoneyScreenFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseAnalyticsUtil(SendMoneyScreenFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectPushToCardAuthTokenViewModel(SendMoneyScreenFragment instance,
      PushToCardAuthTokenViewModel pushToCardAuthTokenViewModel) {
    // The auth-token view model arrives as a plain injected object, so the fragment holds whatever
    // instance the Provider returns rather than one kept by a ViewModelStore.
    instance.pushToCardAuthTokenViewModel = pushToCardAuthTokenViewModel;
  }

  public static void injectNavigatorEnvironment(SendMoneyScreenFragment instance,
      Environment navigatorEnvironment) {
    instance.navigatorEnvironment = navigatorEnvironment;
  }

  public static void injectPushToCardViewModel(SendMoneyScreenFragment instance,
      PushToCardViewModel pushToCardViewModel) {
    instance.pushToCardViewModel = pushToCardViewModel;
  }
}
