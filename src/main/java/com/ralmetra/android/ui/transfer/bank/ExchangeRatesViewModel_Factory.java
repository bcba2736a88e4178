/*
 * Builds ExchangeRatesViewModel instances for Dagger. The factory holds three providers. Each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * view model's constructor. So every get() returns a new object, even when the providers hand back
 * shared dependencies.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExchangeRatesViewModel_Factory implements Factory<ExchangeRatesViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private ExchangeRatesViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public ExchangeRatesViewModel get() {
    return newInstance(
        apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static ExchangeRatesViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new ExchangeRatesViewModel_Factory(
        apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that has them in hand can build the view
   * model without providers. The argument order matches the constructor: API manager, then session
   * manager, then analytics.
   */
  public static ExchangeRatesViewModel newInstance(
      ApiManager apiManager,
      SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return new ExchangeRatesViewModel(apiManager, sessionManager, firebaseAnalyticsUtil);
  }
}
