/*
 * Immutable data class holding six required strings, with generated equality and copy.
 */
package com.ralmetra.android.models

data class DataBundle(
    val verifyHeader: String,
    val merchantName: String,
    val transactionAmount: String,
    val verifyMessage: String,
    val merchantUrl: String,
    val merchantAppUrl: String
)
