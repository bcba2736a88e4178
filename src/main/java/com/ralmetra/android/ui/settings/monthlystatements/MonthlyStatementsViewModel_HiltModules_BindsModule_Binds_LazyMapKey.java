/*
 * Pairs the view model's class name string with a typed static field that references the class
 * behind that key.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

public final class MonthlyStatementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MonthlyStatementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel";
}
