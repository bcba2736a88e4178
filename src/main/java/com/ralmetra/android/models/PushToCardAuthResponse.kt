/*
 * The result of a push-to-card authorization: a nullable auth token and sender id, plus an
 * optional ErrorItem list that defaults to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToCardAuthResponse(
    @Json(name = "authToken") val authToken: String?,
    @Json(name = "senderId") val senderId: String?,
    @Json(name = "errors") val errors: List<ErrorItem>? = null
)
