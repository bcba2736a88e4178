/*
 * Holds one card's type id, its lock state and its image URL, mapped from JSON keys of the same
 * names.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardImageData(
    @Json(name = "creditCardTypeId") val creditCardTypeId: Int,
    @Json(name = "isLocked") val isLocked: Boolean,
    @Json(name = "cardImageUrl") val cardImageUrl: String
)
