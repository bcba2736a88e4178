/*
 * Request body carrying a required integer quote id and an optional service type string.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommitMoneyTransferTransactionBody(
        @Json(name = "quoteId") val quoteId: Int,
        @Json(name = "serviceType") val serviceType: String?,
    ) : Serializable
