/*
 * Message text with directive items; both members have defaults for when they are missing from
 * JSON.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InActiveCardMessage(
  @Json(name = "message") var message: String? = null,
  @Json(name = "directives") var directives: List<DirectiveItem> = emptyList(),
)
