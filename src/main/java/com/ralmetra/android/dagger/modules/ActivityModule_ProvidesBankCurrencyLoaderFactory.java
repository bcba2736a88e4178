/*
 * Supplies a SelectBankCurrencyViewModel.BankCurrencyLoader to Dagger by asking ActivityModule to
 * build one from an Activity. Each call to get pulls an Activity from the stored provider and
 * hands it, with the stored module, to the static providesBankCurrencyLoader, which refuses a null
 * result.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Activity;

import com.ralmetra.android.ui.settings.accounts.SelectBankCurrencyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvidesBankCurrencyLoaderFactory implements Factory<SelectBankCurrencyViewModel.BankCurrencyLoader> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesBankCurrencyLoaderFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectBankCurrencyViewModel.BankCurrencyLoader get() {
    return providesBankCurrencyLoader(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesBankCurrencyLoaderFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesBankCurrencyLoaderFactory(module, activityProvider);
  }

  public static SelectBankCurrencyViewModel.BankCurrencyLoader providesBankCurrencyLoader(ActivityModule instance,
      Activity activity) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a caller never receives null from this factory.
    return Preconditions.checkNotNull(instance.providesBankCurrencyLoader(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
