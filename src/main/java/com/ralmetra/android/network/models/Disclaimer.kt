/*
 * Holds one disclaimer read from JSON; a missing disclaimerId becomes 0, while the two strings
 * default to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Disclaimer (
    @Json(name = "disclaimerId")
    var disclaimerId: Int? = 0,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "superscript")
   val superscript: String? = null,
)
