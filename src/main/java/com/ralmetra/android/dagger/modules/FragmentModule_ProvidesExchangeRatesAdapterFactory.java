/*
 * Supplies a BindingRecyclerViewAdapter for ExchangeRateItemListWrapper items by passing an
 * ItemBinder from its provider to FragmentModule.providesExchangeRatesAdapter. Each get fetches
 * the binder and calls the module anew, and the static helper refuses a null adapter.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesExchangeRatesAdapterFactory implements Factory<BindingRecyclerViewAdapter<ExchangeRateItemListWrapper>> {
  private final FragmentModule module;

  /**
   * Source of the binder for the adapter; its get is called once per adapter request.
   */
  private final Provider<ItemBinder<ExchangeRateItemListWrapper>> binderProvider;

  private FragmentModule_ProvidesExchangeRatesAdapterFactory(FragmentModule module,
      Provider<ItemBinder<ExchangeRateItemListWrapper>> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public BindingRecyclerViewAdapter<ExchangeRateItemListWrapper> get() {
    return providesExchangeRatesAdapter(module, binderProvider.get());
  }

  public static FragmentModule_ProvidesExchangeRatesAdapterFactory create(FragmentModule module,
      Provider<ItemBinder<ExchangeRateItemListWrapper>> binderProvider) {
    return new FragmentModule_ProvidesExchangeRatesAdapterFactory(module, binderProvider);
  }

  /**
   * The generic types must match on both sides, because the binder and the returned adapter are
   * both typed to ExchangeRateItemListWrapper. A null from the module raises NullPointerException
   * here.
   */
  public static BindingRecyclerViewAdapter<ExchangeRateItemListWrapper> providesExchangeRatesAdapter(
      FragmentModule module, ItemBinder<ExchangeRateItemListWrapper> binder) {
    return Preconditions.checkNotNullFromProvides(module.providesExchangeRatesAdapter(binder));
  }
}
