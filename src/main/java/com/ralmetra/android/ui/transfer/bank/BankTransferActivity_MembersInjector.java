/*
 * Fills the injected fields of BankTransferActivity from five providers. injectMembers first sets
 * the base-class fields (session manager, API manager and authentication monitor) through the base
 * classes' injectors, then this class's bankTransfer and firebaseAnalyticsUtil. Each provider is
 * asked for a value on every injection. The static inject methods assign the fields directly, so
 * those fields cannot be private. Instances come only from create(), because the constructor is
 * private.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.ui.base.AuthenticationMonitor;
import com.ralmetra.android.ui.base.BaseActivity_MembersInjector;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Silences unchecked and raw-type warnings raised by the generic provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankTransferActivity_MembersInjector implements MembersInjector<BankTransferActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthenticationMonitor> authenticationMonitorProvider;

  // Supplies the BankTransfer that becomes the activity's shared flow model; whether each call
  // returns a new object depends on its binding, not on this class.
  private final Provider<BankTransfer> bankTransferProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private BankTransferActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<BankTransfer> bankTransferProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authenticationMonitorProvider = authenticationMonitorProvider;
    this.bankTransferProvider = bankTransferProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(BankTransferActivity instance) {
    // Base-class fields are set first, then the subclass fields, in class-hierarchy order.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    LegacyBaseAuthenticatedActivity_MembersInjector.injectAuthenticationMonitor(instance, authenticationMonitorProvider.get());
    injectBankTransfer(instance, bankTransferProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
  }

  public static MembersInjector<BankTransferActivity> create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthenticationMonitor> authenticationMonitorProvider,
      Provider<BankTransfer> bankTransferProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new BankTransferActivity_MembersInjector(sessionManagerProvider, apiManagerProvider, authenticationMonitorProvider, bankTransferProvider, firebaseAnalyticsUtilProvider);
  }

  // Writes the package-visible field directly; injectMembers calls this after the base-class
  // setters.
  public static void injectBankTransfer(BankTransferActivity instance, BankTransfer bankTransfer) {
    instance.bankTransfer = bankTransfer;
  }

  public static void injectFirebaseAnalyticsUtil(BankTransferActivity instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }
}
