/*
 * JSON model with two optional strings that stay null when their key is missing or null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    @Json(name = "name") val name: String? = null,
    @Json(name = "urlId") val urlId: String? = null
)
