/*
 * Groups transactions into sections keyed by their formattedDate string, keeping the order in
 * which each date first appears. It also maps a currency code to a display symbol.
 */
package com.ralmetra.android.utilities

import com.ralmetra.android.models.GroupedTransaction
import com.ralmetra.android.models.Transaction

object CardTransactionUtil {

    /**
     * Dates are not sorted. For example, dates A, B, A give [A: t1, t3] then [B: t2]. An empty
     * input gives an empty list.
     */
    fun getGroupedTransactions(transactions: List<Transaction>): List<GroupedTransaction> {
        val groupedMap = linkedMapOf<String, MutableList<Transaction>>() // preserves insertion order
        transactions.forEach { transaction ->
            groupedMap.getOrPut(transaction.formattedDate) { mutableListOf() }.add(transaction)
        }
        return groupedMap.map { (date, transactionList) ->
            GroupedTransaction(
                date = date,
                transactions = transactionList
            )
        }
    }

    /**
     * The match is case-sensitive, and any code other than "AUD" or "EUR", including an unknown
     * one, falls back to "$".
     */
    fun getCurrencySymbol(code: String): String = when (code) {
        "AUD" -> "AU$"
        "EUR" -> "€"
        else -> "$"
    }
}
