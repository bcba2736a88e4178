/*
 * The message key is required: Moshi's @JsonClass adapter throws when it is absent or null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyTransferCancelResponse(
    @Json(name = "message") val message: String
)
