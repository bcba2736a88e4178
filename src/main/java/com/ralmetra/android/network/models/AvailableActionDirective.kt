/*
 * Moshi model of one directive with mutable id, text, type and url, each set to an empty string
 * when its key is absent.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableActionDirective(
    @Json(name = "id") var id: String? = "",
    @Json(name = "text") var text: String? = "",
    @Json(name = "type") var type: String? = "",
    @Json(name = "url") var url: String? = "",
)
