/*
 * Fills the three injectable fields of a BankTransferFragment from providers held by this
 * injector. create wraps the providers, and injectMembers then takes one value from each provider,
 * in the order view model, analytics helper, session manager. Each value goes to a static setter
 * that assigns the fragment field directly, so those fields must be visible from this package
 * rather than private.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankTransferFragment_MembersInjector implements MembersInjector<BankTransferFragment> {
  private final Provider<BankTransferViewModel> viewModelProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BankTransferFragment_MembersInjector(
      Provider<BankTransferViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BankTransferFragment> create(
      Provider<BankTransferViewModel> viewModelProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankTransferFragment_MembersInjector(viewModelProvider, firebaseAnalyticsUtilProvider, sessionManagerProvider);}

  @Override
  public void injectMembers(BankTransferFragment instance) {
    // get is called on every injection, so whether fragments share an instance depends on how the
    // supplied provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());}

  public static void injectViewModel(BankTransferFragment instance, BankTransferViewModel viewModel) {
    instance.viewModel = viewModel;}

  public static void injectFirebaseAnalyticsUtil(BankTransferFragment instance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;}

  public static void injectSessionManager(BankTransferFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;}
}
