/*
 * Supplies a CashPickUpCountryAmountRevisedViewModel to Dagger from three dependencies:
 * ApiManager, SessionManager and FirebaseAnalyticsUtil. Construction only records the module and
 * providers; nothing is resolved until get, which pulls one instance from each provider and
 * delegates to the static method. The static method calls the module's provides method and
 * converts a null return into a NullPointerException, so injection sites never receive null from
 * this path.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpCountryAmountRevisedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory implements Factory<CashPickUpCountryAmountRevisedViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  /**
   * Private so instances come only from create, which fixes the argument order as module,
   * ApiManager, SessionManager, FirebaseAnalyticsUtil.
   */
  private FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public CashPickUpCountryAmountRevisedViewModel get() {
    // Each provider is asked once per call, left to right; if one throws, the module method is
    // never reached.
    return providesCashPickUpCountryAmountRevisedViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesCashPickUpCountryAmountRevisedViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Usable without a factory when the caller already has the three dependencies in hand.
   */
  public static CashPickUpCountryAmountRevisedViewModel providesCashPickUpCountryAmountRevisedViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesCashPickUpCountryAmountRevisedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
