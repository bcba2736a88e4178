/*
 * Declares the method that takes a MonthlyStatementsActivity for injection.
 */
package com.ralmetra.android.ui.settings.monthlystatements;

public interface MonthlyStatementsActivity_GeneratedInjector {
  void injectMonthlyStatementsActivity(MonthlyStatementsActivity monthlyStatementsActivity);
}
