/*
 * Response holding one required string, manualSetupCode, read from the JSON key of the same name.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToTPGetResponse(
    @Json(name = "manualSetupCode")
    val manualSetupCode: String,
)
