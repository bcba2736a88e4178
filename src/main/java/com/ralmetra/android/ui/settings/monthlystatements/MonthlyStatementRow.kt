package com.ralmetra.android.ui.settings.monthlystatements

import com.ralmetra.android.models.CardStatement

/**
 * Row model used by Monthly Statements list.
 */
data class MonthlyStatementRow(
    val cardId: Long,
    val statementId: String,
    val title: String,
    val statementDate: String,
    val cardStatement: CardStatement,
)
