/*
 * Wraps a single nullable link text read from the JSON key linkText.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoPromoState(
    @Json(name = "linkText")
    val linkText: String?
)
