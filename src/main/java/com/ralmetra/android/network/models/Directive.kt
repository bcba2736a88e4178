/*
 * Holds one directive read from JSON as four optional strings, and each property defaults to null
 * when its key is absent.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Directive (
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "url")
   val url: String? = null
)
