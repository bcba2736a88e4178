/*
 * Request body that serializes a single token under the JSON key "Token".
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FCMTokenRequestBody(
    @Json(name = "Token") val token: String
)
