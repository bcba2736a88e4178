/*
 * Fills the six fields of a SenderDetailsFragment, each from its own provider. The fields are an
 * analytics helper, the fragment's own view model, two push-to-card view models, the session
 * manager and the navigator environment. create stores all six providers, and injectMembers asks
 * each one for a value and hands it to the matching static setter. Each setter assigns one
 * package-visible field directly, so they can also be called on their own with any value.
 */
package com.ralmetra.android.ui.transfer.visa_master_card.senderdetails;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel;
import com.ralmetra.android.ui.transfer.PushToCardViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Six providers are held, and each one backs exactly one field of the fragment.
 */
public final class SenderDetailsFragment_MembersInjector implements MembersInjector<SenderDetailsFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SenderDetailsViewModel> senderDetailsViewModelProvider;

  private final Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider;

  private final Provider<PushToCardViewModel> pushToCardViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Environment> navigatorEnvironmentProvider;

  /**
   * Private, so instances come only from create, whose parameters must be in this order because
   * every argument is passed by position.
   */
  private SenderDetailsFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SenderDetailsViewModel> senderDetailsViewModelProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Environment> navigatorEnvironmentProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.senderDetailsViewModelProvider = senderDetailsViewModelProvider;
    this.pushToCardAuthTokenViewModelProvider = pushToCardAuthTokenViewModelProvider;
    this.pushToCardViewModelProvider = pushToCardViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorEnvironmentProvider = navigatorEnvironmentProvider;
  }

  /**
   * Each provider is called once per injection in the field order below. The order only matters if
   * providers depend on one another, since each setter touches only its own field.
   */
  @Override
  public void injectMembers(SenderDetailsFragment instance) {
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSenderDetailsViewModel(instance, senderDetailsViewModelProvider.get());
    injectPushToCardAuthTokenViewModel(instance, pushToCardAuthTokenViewModelProvider.get());
    injectPushToCardViewModel(instance, pushToCardViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigatorEnvironment(instance, navigatorEnvironmentProvider.get());
  }

  /**
   * The parameters map one to one onto the constructor; swapping two providers of the same type
   * would inject the wrong value with no compile error.
   */
  public static MembersInjector<SenderDetailsFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SenderDetailsViewModel> senderDetailsViewModelProvider,
      Provider<PushToCardAuthTokenViewModel> pushToCardAuthTokenViewModelProvider,
      Provider<PushToCardViewModel> pushToCardViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Environment> navigatorEnvironmentProvider) {
    return new SenderDetailsFragment_MembersInjector(firebaseAnalyticsUtilProvider, senderDetailsViewModelProvider, pushToCardAuthTokenViewModelProvider, pushToCardViewModelProvider, sessionManagerProvider, navigatorEnvironmentProvider);
  }

  /**
   * Sets the analytics helper; this and the setters below assign the fragment's fields directly
   * and check nothing about their arguments.
   */
  public static void injectFirebaseAnalyticsUtil(SenderDetailsFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectSenderDetailsViewModel(SenderDetailsFragment instance,
      SenderDetailsViewModel senderDetailsViewModel) {
    instance.senderDetailsViewModel = senderDetailsViewModel;
  }

  /**
   * The auth-token view model and the push-to-card view model are separate types and each get
   * their own field.
   */
  public static void injectPushToCardAuthTokenViewModel(SenderDetailsFragment instance,
      PushToCardAuthTokenViewModel pushToCardAuthTokenViewModel) {
    instance.pushToCardAuthTokenViewModel = pushToCardAuthTokenViewModel;
  }

  public static void injectPushToCardViewModel(SenderDetailsFragment instance,
      PushToCardViewModel pushToCardViewModel) {
    instance.pushToCardViewModel = pushToCardViewModel;
  }

  public static void injectSessionManager(SenderDetailsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets the navigator environment, the last field filled during injectMembers.
   */
  public static void injectNavigatorEnvironment(SenderDetailsFragment instance,
      Environment navigatorEnvironment) {
    instance.navigatorEnvironment = navigatorEnvironment;
  }
}
