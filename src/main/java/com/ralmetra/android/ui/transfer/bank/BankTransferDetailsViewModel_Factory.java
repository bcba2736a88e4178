/*
 * Builds BankTransferDetailsViewModel objects from three providers. get() asks each provider for a
 * value and passes the three to newInstance, so every call returns a new view model. newInstance
 * can also be called directly with ready values. create() is the only way to make the factory,
 * because the constructor is private.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankTransferDetailsViewModel_Factory implements Factory<BankTransferDetailsViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private BankTransferDetailsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public BankTransferDetailsViewModel get() {
    // Arguments go in the order session manager, API manager, analytics, matching newInstance.
    return newInstance(sessionManagerProvider.get(), apiManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static BankTransferDetailsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new BankTransferDetailsViewModel_Factory(sessionManagerProvider, apiManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static BankTransferDetailsViewModel newInstance(SessionManager sessionManager,
      ApiManager apiManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // This constructor takes the session manager before the API manager, the reverse of
    // BankTransferConfirmationViewModel's constructor.
    return new BankTransferDetailsViewModel(sessionManager, apiManager, firebaseAnalyticsUtil);
  }
}
