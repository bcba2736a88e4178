/*
 * Holds a currency's decimal places and rounding direction for one rspName; all three properties
 * lack defaults, so its adapter fails when any is missing.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyConfigurationDto(
    @Json(name = "rspName") val rspName: String,
    @Json(name = "decimalPlaces") val decimalPlaces: Int,
    @Json(name = "roundDirection") val roundDirection: String,
)
