/*
 * Supplies a SavedAccountsListViewAdapter from CalvovioModule.providesSavedAccountListViewAdapter,
 * with no dependency besides the module.
 */
package com.ralmetra.android.dagger.modules;

import com.ralmetra.android.ui.transfer.destination.SavedAccountsListViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalvovioModule_ProvidesSavedAccountListViewAdapterFactory implements Factory<SavedAccountsListViewAdapter> {
  private final CalvovioModule module;

  private CalvovioModule_ProvidesSavedAccountListViewAdapterFactory(CalvovioModule module) {
    this.module = module;
  }

  @Override
  public SavedAccountsListViewAdapter get() {
    // No caching happens here, so whether callers share one adapter depends on the module or the
    // component's scoping.
    return providesSavedAccountListViewAdapter(module);
  }

  public static CalvovioModule_ProvidesSavedAccountListViewAdapterFactory create(
      CalvovioModule module) {
    return new CalvovioModule_ProvidesSavedAccountListViewAdapterFactory(module);
  }

  public static SavedAccountsListViewAdapter providesSavedAccountListViewAdapter(
      CalvovioModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedAccountListViewAdapter());
  }
}
