/*
 * Groups monthly statement rows under the year they belong to.
 */
package com.ralmetra.android.ui.settings.monthlystatements

data class MonthlyStatementSection(
    val year: Int,
    val rows: List<MonthlyStatementRow>,
)
