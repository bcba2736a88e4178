/*
 * Declares the JSON shape of a destination country; name and iso3Code are required, and iso2Code
 * may be absent.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationCountry(
    @Json(name = "name")
    val name: String,
    @Json(name = "iso3Code")
    val iso3Code: String,
    @Json(name = "iso2Code")
    val iso2Code: String = "",
)
