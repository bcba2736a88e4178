/*
 * Moshi-mapped response whose platformId, htmlContent and errors all default to null, so any of
 * those keys may be missing.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsupportedModel(
    @Json(name = "platformId") val platformId: Int? = null,
    @Json(name = "htmlContent") val htmlContent: String? = null,
    @Json(name = "errors") val errors: List<Error>? = null,
)
