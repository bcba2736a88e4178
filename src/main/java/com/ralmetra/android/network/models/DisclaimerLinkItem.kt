/*
 * Pairs a disclaimer text with an optional directive-item list; text has no default, and
 * directives defaults to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimerLinkItem(
    @Json(name = "text")
    val text: String?,
    @Json(name = "directives")
    var directives: List<DisclaimerLinkItemDirectiveItem>? = null,
)
