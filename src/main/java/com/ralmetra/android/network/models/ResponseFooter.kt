/*
 * Holds the optional footer of a response: disclaimer links, text content and disclaimers, each
 * null when absent from JSON.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFooter(
    @param:Json(name = "disclaimerLinks") val disclaimerLinks: List<DisclaimerLinkItem>? = null,
    @param:Json(name = "content") val content: String? = null,
    @param:Json(name = "disclaimers") val disclaimers: List<Disclaimer>? = null
)
