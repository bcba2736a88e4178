/*
 * A titled group of review rows for the bank flow.
 */
package com.ralmetra.android.ui.settings.accounts.compose

data class BankFlowReviewSection(val title: String, val rows: List<BankFlowReviewRow>)
