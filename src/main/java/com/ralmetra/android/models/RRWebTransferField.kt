/*
 * Holds one transfer form field read from JSON; id, type and value are all required and non-null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RRWebTransferField(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String,
  @Json(name = "value") val value: String
)
