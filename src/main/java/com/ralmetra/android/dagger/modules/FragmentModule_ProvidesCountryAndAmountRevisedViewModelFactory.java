/*
 * Supplies a CountryAndAmountRevisedViewModel to Dagger from an ApiManager, a SessionManager and a
 * FirebaseAnalyticsUtil. All fields are final: create fixes the module and three providers, and
 * every get resolves all three dependencies afresh before delegating to the static
 * providesCountryAndAmountRevisedViewModel. That static method calls the module and turns a null
 * return into a NullPointerException.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory implements Factory<CountryAndAmountRevisedViewModel> {
  private final FragmentModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * Like the other two providers, it is resolved only at get time, so building this factory does
   * not ask for any analytics or manager objects.
   */
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory(FragmentModule module,
      Provider<ApiManager> apiManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public CountryAndAmountRevisedViewModel get() {
    // Provider calls run left to right; a failure in one leaves the later providers and the module
    // uncalled.
    return providesCountryAndAmountRevisedViewModel(module, apiManagerProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory create(
      FragmentModule module, Provider<ApiManager> apiManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new FragmentModule_ProvidesCountryAndAmountRevisedViewModelFactory(module, apiManagerProvider, sessionManagerProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Lets a caller with resolved dependencies reuse the module call and its null check without a
   * factory.
   */
  public static CountryAndAmountRevisedViewModel providesCountryAndAmountRevisedViewModel(
      FragmentModule instance, ApiManager apiManager, SessionManager sessionManager,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountryAndAmountRevisedViewModel(apiManager, sessionManager, firebaseAnalyticsUtil));
  }
}
