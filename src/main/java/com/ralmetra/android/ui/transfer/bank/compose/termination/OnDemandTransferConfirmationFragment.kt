package com.ralmetra.android.ui.transfer.bank.compose.termination

/**
 * Argument key for the transfer request passed to the confirmation screen.
 */
private const val TRANSFER_REQUEST = "param1"
