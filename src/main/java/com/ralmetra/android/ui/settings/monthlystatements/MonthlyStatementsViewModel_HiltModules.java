/*
 * Groups two Dagger modules that register MonthlyStatementsViewModel under its class as a lazy map
 * key. KeyModule adds a boolean marker entry, and BindsModule maps the view model into a map of
 * ViewModel. The outer class only holds them, and its private constructor blocks instances.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MonthlyStatementsViewModel_HiltModules {
  private MonthlyStatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MonthlyStatementsViewModel.class)
    public static boolean provide() {
      // The constant carries no data, so this entry matters only for its class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body because Dagger serves the ViewModel entry straight from the
     * view model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MonthlyStatementsViewModel.class)
    public abstract ViewModel binds(MonthlyStatementsViewModel vm);
  }
}
