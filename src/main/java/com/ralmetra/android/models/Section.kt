/*
 * JSON section with a name, info text and field list; every key is optional and defaults to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "name") val name: String? = null,
    @Json(name = "info") val info: String? = null,
    @Json(name = "fields") val fields: List<FieldItem>? = null
)
