/*
 * Fills the three dependency fields of an ExchangeRatesFragment from Dagger providers. create
 * stores the providers once. Each injectMembers call then asks every provider for a value and
 * passes it to the matching static inject method, which writes it straight into the fragment's
 * field. Those static methods also work alone with a value that is already resolved.
 */
package com.ralmetra.android.ui.transfer.bank;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExchangeRatesFragment_MembersInjector implements MembersInjector<ExchangeRatesFragment> {
  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private final Provider<ExchangeRatesViewModel> viewModelProvider;

  private final Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> adapterProvider;

  private ExchangeRatesFragment_MembersInjector(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ExchangeRatesViewModel> viewModelProvider,
      Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> adapterProvider) {
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Providers are queried in a fixed order: analytics, then view model, then adapter. Each is
   * asked once per call, so injecting the same fragment twice overwrites every field with whatever
   * the providers return on the second round.
   */
  @Override
  public void injectMembers(ExchangeRatesFragment instance) {
    injectFirebaseAnalyticsUtil(instance, firebaseAnalyticsUtilProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<ExchangeRatesFragment> create(
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
      Provider<ExchangeRatesViewModel> viewModelProvider,
      Provider<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> adapterProvider) {
    return new ExchangeRatesFragment_MembersInjector(
        firebaseAnalyticsUtilProvider, viewModelProvider, adapterProvider);
  }

  /**
   * Writes the field directly with no null check. The fragment's field must therefore be visible
   * from this package, and a null argument is stored as is.
   */
  public static void injectFirebaseAnalyticsUtil(
      ExchangeRatesFragment instance, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    instance.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
  }

  public static void injectViewModel(
      ExchangeRatesFragment instance, ExchangeRatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(
      ExchangeRatesFragment instance,
      BindingRecyclerViewAdapter<ExchangeRateItemListWrapper> adapter) {
    instance.adapter = adapter;
  }
}
