/*
 * Holds an address in nullable, mutable fields that Moshi maps to JSON keys of the same names;
 * because every field defaults to null, any subset of keys parses. Java serialization also
 * requires the Province and Country values it holds to be serializable.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GenericAddress(
    @Json(name = "line1")
    var line1: String? = null,
    @Json(name = "line2")
    var line2: String? = null,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "postalCode")
    var postalCode: String? = null,
    @Json(name = "countryCode")
    var countryCode: String? = null,
    @Json(name = "countryName")
    var countryName: String? = null,
    @Json(name = "countrySubdivisionCode")
    var countrySubdivisionCode: String? = null,
    @Json(name = "formattedAddress")
    var formattedAddress: String? = null,
    @Json(name = "province")
    var province: Province? = null,
    @Json(name = "country")
    var country: Country? = null
) : Serializable
