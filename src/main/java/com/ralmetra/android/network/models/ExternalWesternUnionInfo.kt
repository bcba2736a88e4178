/*
 * Moshi model for a redirect URL plus a flag saying whether a PIN is required.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalWesternUnionInfo(
    @Json(name = "redirectUrl")
    val redirectUrl: String,
    @Json(name = "isPinRequired")
    val isPinRequired: Boolean
)
