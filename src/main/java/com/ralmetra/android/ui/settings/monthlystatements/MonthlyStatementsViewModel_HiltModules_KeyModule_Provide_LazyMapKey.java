/*
 * Pairs the KeyModule entry's class-name key with a field typed as the view model it names.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

public final class MonthlyStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MonthlyStatementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralmetra.android.ui.settings.monthlystatements.MonthlyStatementsViewModel";
}
