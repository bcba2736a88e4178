/*
 * Holds a transaction number, user name and optional fee banner together.
 */
package com.ralmetra.android.ui.transfer.bank.compose.termination

import com.ralmetra.android.models.FeeBanner

data class RemainingInfo(
    val transactionNumber: String,
    val userName: String,
    val feeBanner: FeeBanner? = null,
)
