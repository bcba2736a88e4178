/*
 * Holds one directive link entry as four nullable strings; none of them has a default, so callers
 * must pass all four.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimerLinkItemDirectiveItem(
    @Json(name = "id")
    val id: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "url")
    val url: String?
)
