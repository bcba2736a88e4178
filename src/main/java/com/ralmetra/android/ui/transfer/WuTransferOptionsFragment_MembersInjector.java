/*
 * Dagger MembersInjector that fills the six @Inject fields of WuTransferOptionsFragment. It holds
 * one Provider per field; injectMembers asks each provider for a value and assigns it. The static
 * inject methods each do a single assignment, so one field can be set on its own. The fragment
 * reads these lateinit fields from onCreateView onward, so injectMembers has to run before that.
 */
package com.ralmetra.android.ui.transfer;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class WuTransferOptionsFragment_MembersInjector implements MembersInjector<WuTransferOptionsFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConfirmSenderViewModel> confirmSenderViewModelProvider;

  private final Provider<PushToCardViewModel> pushToCardViewModelProvider;

  private final Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider;

  private final Provider<Environment> navigatorEnvironmentProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Keeps the six providers as given without calling any of them.
   */
  public WuTransferOptionsFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ConfirmSenderViewModel> confirmSenderViewModelProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<Environment> navigatorEnvironmentProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.confirmSenderViewModelProvider = confirmSenderViewModelProvider;
    this.pushToCardViewModelProvider = pushToCardViewModelProvider;
    this.pushToCardAuthTokenViewModelProvider = pushToCardAuthTokenViewModelProvider;
    this.navigatorEnvironmentProvider = navigatorEnvironmentProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  /**
   * Static factory with the same arguments and result as the constructor.
   */
  public static MembersInjector<WuTransferOptionsFragment> create(Provider<SessionManager> sessionManagerProvider,
      Provider<ConfirmSenderViewModel> confirmSenderViewModelProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<Environment> navigatorEnvironmentProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new WuTransferOptionsFragment_MembersInjector(sessionManagerProvider, confirmSenderViewModelProvider, pushToCardViewModelProvider, pushToCardAuthTokenViewModelProvider, navigatorEnvironmentProvider, firebaseAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(WuTransferOptionsFragment instance) {
    // Each provider's get is called once per injectMembers call, in field declaration order. A
    // provider that throws stops the remaining fields from being set.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectConfirmSenderViewModel(instance, confirmSenderViewModelProvider.get());
    injectPushToCardViewModel(instance, pushToCardViewModelProvider.get());
    injectPushToCardAuthTokenViewModel(instance, pushToCardAuthTokenViewModelProvider.get());
    injectNavigatorEnvironment(instance, navigatorEnvironmentProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check; a null passed here makes the Kotlin lateinit
   * property read as uninitialised.
   */
  public static void injectSessionManager(WuTransferOptionsFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectConfirmSenderViewModel(WuTransferOptionsFragment instance, ConfirmSenderViewModel confirmSenderViewModel) {
    instance.confirmSenderViewModel = confirmSenderViewModel;
  }

  public static void injectPushToCardViewModel(WuTransferOptionsFragment instance, PushToCardViewModel pushToCardViewModel) {
    instance.pushToCardViewModel = pushToCardViewModel;
  }

  public static void injectPushToCardAuthTokenViewModel(WuTransferOptionsFragment instance, PushToCardAuthTokenViewModel pushToCardAuthTokenViewModel) {
    instance.pushToCardAuthTokenViewModel = pushToCardAuthTokenViewModel;
  }

  public static void injectNavigatorEnvironment(WuTransferOptionsFragment instance, Environment navigatorEnvironment) {
    instance.navigatorEnvironment = navigatorEnvironment;
  }

  public static void injectFirebaseAnalyticsUtil(WuTransferOptionsFragment instance, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
