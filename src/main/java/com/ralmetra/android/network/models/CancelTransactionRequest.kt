package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for cancelling a money transfer.
 */
@JsonClass(generateAdapter = true)
public data class CancelTransactionRequest(
    @Json(name = "moneyTransferId") val moneyTransferId: String,
)
