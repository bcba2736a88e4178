/*
 * Holds a phone country record whose id defaults to 0 and whose code and ISO strings may be null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneCountry(
  @Json(name = "id") val id: Int = 0,
  @Json(name = "phoneCode") val phoneCode: String?,
  @Json(name = "iso") val iso: String?
)
