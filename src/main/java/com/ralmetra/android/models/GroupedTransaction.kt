/*
 * Pairs one date string with the transactions grouped under it.
 */
package com.ralmetra.android.models

data class GroupedTransaction(val date: String, val transactions: List<Transaction>)
