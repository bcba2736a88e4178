/*
 * Moshi model holding optional text and a directive list, both null when their keys are absent.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptanceTextV2(
    @Json(name = "text") val text: String? = null,
    @Json(name = "directives") val directives: List<Directive>? = null
)
