/*
 * Holds a category, an integer platform and a version string, each serialized under a JSON key
 * identical to its property name.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSupportConversationRequest(
    @Json(name = "category")
    val category: String,
    @Json(name = "platform")
    val platform: Int,
    @Json(name = "version")
    val version: String
)
