/*
 * Holds a username, email and security answer under the JSON keys Username, Email and Answer.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityAnswerRequestBody (
    @Json(name = "Username")
    val username: String,
    @Json(name = "Email")
    val email: String,
    @Json(name = "Answer")
    val answer: String
)
