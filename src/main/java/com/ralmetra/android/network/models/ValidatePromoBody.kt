/*
 * Request body for checking a promo code against a quote; only serviceType may be omitted,
 * defaulting to null.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class ValidatePromoBody(
    @Json(name = "quoteId")   val moneyTransferQuoteId: Int,
    @Json(name = "promoCode") val promoCode: String,
    @Json(name = "serviceType") val serviceType: String? = null
) : Serializable
