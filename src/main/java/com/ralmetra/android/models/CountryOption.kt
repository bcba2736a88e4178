package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An option of the enrollment country lists; value holds the country id.
 */
@JsonClass(generateAdapter = true)
data class CountryOption(
    @Json(name = "selected") val isSelected: Boolean = false,
    @Json(name = "text") val name: String,
    @Json(name = "value") val value: String
)
