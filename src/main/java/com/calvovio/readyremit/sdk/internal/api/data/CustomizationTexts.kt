/*
 * Declares the JSON shape of a text style: a font family name plus integer size and weight, all
 * required.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationTexts(
    @Json(name = "family")
    val family: String,
    @Json(name = "size")
    val size: Int,
    @Json(name = "weight")
    val weight: Int,
)
