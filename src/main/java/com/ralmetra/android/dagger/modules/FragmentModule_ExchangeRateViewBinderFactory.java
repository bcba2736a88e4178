/*
 * Wraps a FragmentModule as a Dagger Factory for the exchange rate item binder. create stores the
 * module, and each get call goes to the static exchangeRateViewBinder, which calls the module's
 * provider and throws NullPointerException on a null result. Nothing is cached, so every get
 * returns a newly provided binder.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ExchangeRateViewBinderFactory implements Factory<ItemBinder<ExchangeRateItemListWrapper>> {
  private final FragmentModule module;

  private FragmentModule_ExchangeRateViewBinderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ItemBinder<ExchangeRateItemListWrapper> get() {
    return exchangeRateViewBinder(module);
  }

  public static FragmentModule_ExchangeRateViewBinderFactory create(FragmentModule module) {
    return new FragmentModule_ExchangeRateViewBinderFactory(module);
  }

  public static ItemBinder<ExchangeRateItemListWrapper> exchangeRateViewBinder(
      FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeRateViewBinder());
  }
}
