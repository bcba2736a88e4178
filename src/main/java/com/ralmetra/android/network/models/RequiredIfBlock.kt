/*
 * Pairs a nullable field identifier with a nullable string value, both defaulting to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredIfBlock(
  @Json(name = "fieldId")
  val fieldId: String? = null,

  @Json(name = "value")
  var value: String? = null
)
