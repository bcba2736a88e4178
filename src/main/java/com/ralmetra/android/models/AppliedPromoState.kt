/*
 * Holds an applied promo code and its sub-text, both optional, each read from the JSON key of the
 * same name.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedPromoState(
    @Json(name = "appliedPromoCode") val appliedPromoCode: String?,
    @Json(name = "subText") val subText: String?
)
