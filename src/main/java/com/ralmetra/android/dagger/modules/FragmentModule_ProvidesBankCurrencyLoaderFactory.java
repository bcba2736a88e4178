/*
 * Supplies the nested SelectBankCurrencyViewModel.BankCurrencyLoader for Dagger. It passes the
 * Fragment obtained from its provider to FragmentModule.providesBankCurrencyLoader and null-checks
 * the result.
 */
package com.ralmetra.android.dagger.modules;

import androidx.fragment.app.Fragment;

import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesBankCurrencyLoaderFactory implements Factory<SelectBankCurrencyViewModel.BankCurrencyLoader> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvidesBankCurrencyLoaderFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectBankCurrencyViewModel.BankCurrencyLoader get() {
    // The loader is built from whichever Fragment the Fragment binding yields at the moment get()
    // runs, so each get() call asks that provider again.
    return providesBankCurrencyLoader(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvidesBankCurrencyLoaderFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvidesBankCurrencyLoaderFactory(module, fragmentProvider);
  }

  public static SelectBankCurrencyViewModel.BankCurrencyLoader providesBankCurrencyLoader(FragmentModule instance,
      Fragment fragment) {
    // A null loader from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesBankCurrencyLoader(fragment));
  }
}
