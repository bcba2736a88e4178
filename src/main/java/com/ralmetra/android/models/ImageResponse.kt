/*
 * Response holding an optional image string and a required list of error items.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
  @Json(name = "image") val image: String? = null,
  @Json(name = "errors") val errors: List<ErrorItem>,
)
