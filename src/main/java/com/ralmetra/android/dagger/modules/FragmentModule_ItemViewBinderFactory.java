/*
 * Wraps a FragmentModule as a Dagger Factory for the String item binder. create stores the module,
 * and get calls the static itemViewBinder, which invokes the module's provider and throws
 * NullPointerException if it returns null. Each get yields a new binder.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.base.adapter.binder.ItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ItemViewBinderFactory implements Factory<ItemBinder<String>> {
  private final FragmentModule module;

  private FragmentModule_ItemViewBinderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ItemBinder<String> get() {
    return itemViewBinder(module);
  }

  public static FragmentModule_ItemViewBinderFactory create(FragmentModule module) {
    return new FragmentModule_ItemViewBinderFactory(module);
  }

  public static ItemBinder<String> itemViewBinder(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.itemViewBinder());
  }
}
