/*
 * Moshi model holding an optional, mutable list of disclaimer links, null by default.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Footer(
    @Json(name = "disclaimerLinks")
    var disclaimerLinks: List<DisclaimerLinkItem>? = null
)
