/*
 * Sent as a one-key JSON object, {"Email": "..."}, through Moshi's @JsonClass adapter.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotUsernameRequestBody(
    @Json(name = "Email") val email: String
)
