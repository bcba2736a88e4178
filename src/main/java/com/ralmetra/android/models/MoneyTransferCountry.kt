/*
 * Describes a country by name and iso code, whether a province and a city are required (false when
 * the JSON omits them), and its currencies, each a name and iso pair.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MoneyTransferCountry(
    @Json(name = "name") val name: String,
    @Json(name = "iso") val iso: String,
    @Json(name = "requiresProvince") var requiresProvince: Boolean = false,
    @Json(name = "requiresCity") var requiresCity: Boolean = false,
    @Json(name = "currencies") val currencies: List<Currency>,
) {
    @JsonClass(generateAdapter = true)
    data class Currency(@Json(name = "name") val name: String, @Json(name = "iso") val iso: String): Serializable
}
