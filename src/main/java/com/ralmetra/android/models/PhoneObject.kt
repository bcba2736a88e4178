package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No defaults exist, so type must appear in the JSON while number and country may be null.
 */
@JsonClass(generateAdapter = true)
data class PhoneObject(
  @Json(name = "type") val type: Int,
  @Json(name = "number") val number: String?,
  @Json(name = "country") val phoneCountry: Country?
)
