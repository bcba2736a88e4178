/*
 * Supplies a BindingRecyclerViewAdapter of String items, which FragmentModule builds from an
 * ItemBinder of String. The factory keeps the module and a binder provider. get resolves the
 * binder and lets the static helper create the adapter, rejecting null.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvidesOptionAdapterFactory implements Factory<BindingRecyclerViewAdapter<String>> {
  private final FragmentModule module;

  /**
   * Supplies the binder that the module hands to the adapter; queried once per get call.
   */
  private final Provider<ItemBinder<String>> binderProvider;

  private FragmentModule_ProvidesOptionAdapterFactory(FragmentModule module,
      Provider<ItemBinder<String>> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public BindingRecyclerViewAdapter<String> get() {
    // Each call returns whatever the module builds from the current binder; this class caches
    // nothing.
    return providesOptionAdapter(module, binderProvider.get());
  }

  public static FragmentModule_ProvidesOptionAdapterFactory create(FragmentModule module,
      Provider<ItemBinder<String>> binderProvider) {
    return new FragmentModule_ProvidesOptionAdapterFactory(module, binderProvider);
  }

  public static BindingRecyclerViewAdapter<String> providesOptionAdapter(FragmentModule instance,
      ItemBinder<String> binder) {
    // Throws NullPointerException if the module produces no adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesOptionAdapter(binder));
  }
}
