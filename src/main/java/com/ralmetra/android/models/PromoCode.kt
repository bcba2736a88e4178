/*
 * Holds two optional promo states, both defaulting to null.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCode(
    @Json(name = "appliedPromoState") var appliedPromoCode: AppliedPromoState? = null,
    @Json(name = "noPromoState") var noPromoState: NoPromoState? = null
)
