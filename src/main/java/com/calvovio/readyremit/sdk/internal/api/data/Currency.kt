/*
 * Holds one currency as read from JSON by its generated Moshi adapter; every property has a
 * default, so fields absent from the JSON still build an object.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val name: String = "",
    val iso3Code: String = "",
    val symbol: String = "",
    val decimalPlaces: Int = 0,
    val roundDirection: String = "",
    val iso4217Code: String = "",
    val currencyConfigurations: List<CurrencyConfigurationDto> = emptyList(),
)
