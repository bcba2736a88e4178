/*
 * Holds a transaction date string, an integer amount and a currency, converted to and from JSON by
 * a generated Moshi adapter.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionRequest(
    @Json(name = "transactionDate")
    val transactionDate: String,
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "currency")
    val currency: String
)
