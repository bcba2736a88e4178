/*
 * Supplies the KeyModule marker value to Dagger as a Factory of Boolean. create always returns one
 * shared instance, and both get and provide send the call on to KeyModule.provide.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

import dagger.internal.Factory;

public final class MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed into Boolean here to fit the Factory type.
    return provide();
  }

  public static MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MonthlyStatementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's field is set when the holder is first used, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    static final MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
