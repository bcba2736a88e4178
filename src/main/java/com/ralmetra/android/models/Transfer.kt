/*
 * Moshi-mapped payload that names a transfer recipient by ID and gives the amount to send.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transfer(
    @Json(name = "recipientId") val recipientId: String,
    @Json(name = "amount") val amount: Double
)
