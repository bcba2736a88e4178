/*
 * One selectable state entry; the JSON keys "selected" and "text" map to isSelected and name.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateOption(
    @Json(name = "selected") val isSelected: Boolean,
    @Json(name = "text") val name: String,
    @Json(name = "value") val value: String
)
