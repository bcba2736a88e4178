/*
 * Holds an optional HTML fee banner and title, both defaulting to null, mapped to JSON by Moshi.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeeBanner(

  @JvmField
  @Json(name = "htmlFeeBanner")
  var htmlFeeBanner: String? = null,

  @JvmField
  @Json(name = "title")
  var title: String? = null
)
