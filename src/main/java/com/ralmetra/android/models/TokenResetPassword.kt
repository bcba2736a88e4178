/*
 * Wraps one required token string, serialized under the JSON key "token".
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResetPassword(
    @Json(name = "token") val token: String
)
