/*
 * Holds one FAQ entry whose title, detail and formatting type are required strings read from
 * same-named JSON keys.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQItem(
    @Json(name = "faqTitle") val faqTitle: String,
    @Json(name = "faqDetail") val faqDetail: String,
    @Json(name = "formattingType") val formattingType: String
)
