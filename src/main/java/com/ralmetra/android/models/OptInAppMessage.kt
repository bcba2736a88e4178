package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper model for an in-app message.
 * Response format: {"message": {...} }
 */
@JsonClass(generateAdapter = true)
data class OptInAppMessage(
    @Json(name = "message")
    val message: InAppMessage? = null
)
