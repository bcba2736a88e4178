/*
 * Sets the single ViewModelProvider.Factory field of a ComposeToFragmentAdapter from a Dagger
 * provider. injectMembers pulls a value from the stored provider and hands it to the static
 * setter, which other code can also call to assign the field without a provider.
 */
package com.calvovio.readyremit.sdk.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeToFragmentAdapter_MembersInjector implements MembersInjector<ComposeToFragmentAdapter> {
  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  public ComposeToFragmentAdapter_MembersInjector(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<ComposeToFragmentAdapter> create(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    return new ComposeToFragmentAdapter_MembersInjector(daggerViewModelFactoryProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same instance twice may replace the field
   * with a different factory.
   */
  @Override
  public void injectMembers(ComposeToFragmentAdapter instance) {
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  public static void injectDaggerViewModelFactory(ComposeToFragmentAdapter instance,
      ViewModelProvider.Factory daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}
