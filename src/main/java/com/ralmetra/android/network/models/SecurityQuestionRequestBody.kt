/*
 * Carries a username and email serialized under the JSON keys UserName and Email.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionRequestBody(
    @Json(name = "UserName")
    val username: String,
    @Json(name = "Email")
    val email: String
)
