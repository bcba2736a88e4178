/*
 * Terms payload with four optional fields; JSON key acceptanceText maps to property
 * acceptanceTextV1, and every field defaults to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditions(
    @Json(name = "behavior")
    val behavior: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "acceptanceText")
    val acceptanceTextV1: String? = null,
    @Json(name = "acceptanceTextV2")
    val acceptanceTextV2: AcceptanceTextV2? = null,
)
