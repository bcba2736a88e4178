/*
 * Request body carrying a message id and an active flag; both are required and have no defaults.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkInAppMessageRequest(
    @Json(name = "id")
    val id: Int,
    @Json(name = "active")
    val active: Boolean,
)
