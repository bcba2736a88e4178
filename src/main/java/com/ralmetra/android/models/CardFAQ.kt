/*
 * Holds a card FAQ payload: a mutable success flag defaulting to false, plus required errors and
 * lockFaqsList lists.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardFAQ(
    @Json(name = "success") var success: Boolean = false,
    @Json(name = "errors") val errors: List<ErrorItem>,
    @Json(name = "lockFaqsList") val lockFaqsList: List<FAQItem>
)
