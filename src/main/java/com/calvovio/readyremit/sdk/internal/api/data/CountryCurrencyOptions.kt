/*
 * Pairs one country with the currencies offered for it, as decoded by Moshi.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCurrencyOptions(
    @Json(name = "country") val country: Country,
    @Json(name = "currencies") val currencies: List<Currency>
)
