package com.ralmetra.android.ui.settings.accounts.compose

/**
 * One label/value line of the review step; [fieldPath] names the workflow field it shows, so a tap
 * can lead back to it.
 */
data class BankFlowReviewRow(val label: String, val value: String, val fieldPath: String? = null)
