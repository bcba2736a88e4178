/*
 * Builds a CashPickUpConfirmReviewViewModel for Dagger. create stores the module and three
 * providers; each get then asks the ApiManager, SessionManager and FirebaseAnalyticsUtil providers
 * in that order and passes the results, with the module, to the static
 * providesCashPickUpConfirmReviewViewModel. That static method is where the module is actually
 * called and where a null result is rejected with a NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.CashPickUpConfirmReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory implements Factory<CashPickUpConfirmReviewViewModel> {
  /**
   * The same module object serves every get call, so any state the module keeps is seen by all
   * view models this factory produces.
   */
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public CashPickUpConfirmReviewViewModel get() {
    // No caching happens here: a second get call queries all three providers and the module again.
    return providesCashPickUpConfirmReviewViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesCashPickUpConfirmReviewViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  public static CashPickUpConfirmReviewViewModel providesCashPickUpConfirmReviewViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the caller
    // receives exactly the module's object.
    return Preconditions.checkNotNullFromProvides(instance.providesCashPickUpConfirmReviewViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
